/*
 * A thin wrapper over one private SharedPreferences file named app_config, read and written by
 * key.
 */
package com.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (the saved font path under "fontConfig", the handled version).
 */
public class SpUtils {

    private static final String NAME = "app_config";

    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        // The application context keeps the wrapper from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        // Each call builds a new wrapper, but all of them read the same file.
        return new SpUtils(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
