/*
 * ROOT_PATH is built once, when the class loads, from the external storage root plus a fixed
 * folder.
 */
package com.app.base.util;

import android.os.Environment;

/**
 * Where the app keeps its downloads: fonts under fontlist/, images under backgroundList/.
 */
public class PathConfig {

    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sylanor";
}
