/*
 * start routes through ARouter with the address under the url extra, and initData loads that same
 * extra into the WebView found in initView.
 */
package com.sylanor.mybase.activity;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylanor.mybase.R;

/**
 * Shows a web page: the address it was started with, in a WebView.
 */
@Route(path = "/mybase/activity/WebActivity")
public class WebActivity extends BaseActivity {

    public WebView webView;

    public static void start(String url) {
        // The path must equal the @Route path, and the key must equal what initData reads.
        ARouter.getInstance().build("/mybase/activity/WebActivity").withString("url", url).navigation();
    }

    @Override
    public int layout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
