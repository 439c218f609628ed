/*
 * Writes debug lines under the cache tag, formatting them only when that tag's debug level is
 * enabled.
 */
package ads.client;

import android.util.Log;

import java.util.Locale;

/** Debug log of the HTTP cache. */
public final class CacheLog {
  public static final String TAG = "AdsHttpCache";

  public static void log(String format, Object... args) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, String.format(Locale.US, format, args));
    }
  }
}
