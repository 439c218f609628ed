/*
 * Commits a preferences edit synchronously and logs a warning naming the preferences and the
 * package when the write fails.
 */
package ads.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import ads.client.AdsLog;

/**
 * Writes a preferences edit at once (not in the background as apply() does), for preferences that
 * another package reads as soon as they are written.
 */
public final class PreferencesCommitter {
    private PreferencesCommitter() {}

    public static boolean commit(Context context, SharedPreferences.Editor editor, String preferencesName) {
        // commit() blocks until the write finishes and reports whether it succeeded; the caller
        // receives that same flag.
        boolean written = editor.commit();
        if (!written) {
            AdsLog.warn("Could not write the preferences " + preferencesName + " of " + context.getPackageName() + ".");
        }
        return written;
    }
}
