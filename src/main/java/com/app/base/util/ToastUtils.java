/*
 * Callers pass no context; the activity comes from AppManager.
 */
package com.app.base.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short toast over the newest open activity; with none open, nothing is shown.
 */
public class ToastUtils {

    public static void show(String msg) {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity != null) {
            // Must run on the main thread, since Toast needs a looper thread.
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
