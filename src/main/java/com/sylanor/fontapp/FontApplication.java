/*
 * Runs once per process, before any activity. ARouter must be initialised before WebActivity.start
 * or any @Route navigation, and the OkHttpUtils client gets 10-second connect and read timeouts.
 */
package com.sylanor.fontapp;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Sets up the router, which finds the routes generated from the @Route screens, and the HTTP client
 * that OkHttpUtils hands out.
 */
public class FontApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());
    }
}
