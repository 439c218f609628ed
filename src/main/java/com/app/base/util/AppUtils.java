/*
 * Three unrelated helpers: reading an asset as UTF-8 text, checking and requesting the
 * write-storage permission, and cutting a URL at the slash after its host. None keeps state beyond
 * a constant request code.
 */
package com.app.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AppUtils {

    private static final int REQUEST_STORAGE = 1;

    /** The text of a file in the app's assets, or "" when it can't be read. */
    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the asset stream whether the read succeeds or fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end; each pass copies only the n bytes just read.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset also lands here, so it is logged and gives an empty result.
            LogUtils.d("getJson " + fileName + ": " + e);
            return "";
        }
    }

    /**
     * Whether the app may write to storage. Without the permission it is asked for, and this
     * returns false: the caller acts on a later press.
     */
    public static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives later, asynchronously, in the activity's onRequestPermissionsResult
        // with request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }

    /**
     * Splits an address after its host: element 0 is the base URL up to and with the first slash
     * after the host, element 1 the rest, the path. "http://h/a/b.png" gives "http://h/" and
     * "a/b.png".
     */
    public static String[] splitUrl(String url) {
        // Skipping the three characters of "://" keeps the search off the scheme's own slashes.
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        if (pathStart < 0) {
            return new String[]{url + "/", ""};
        }
        return new String[]{url.substring(0, pathStart + 1), url.substring(pathStart + 1)};
    }
}
