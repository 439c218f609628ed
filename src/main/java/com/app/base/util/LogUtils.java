package com.app.base.util;

import android.util.Log;

/**
 * Sends debug and info messages to logcat, all under one fixed tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
