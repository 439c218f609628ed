/*
 * Static wrappers over android.util.Log that write every message under one tag and filter each
 * call through isLoggable; warnWithLocation also tags the message with a caller's line number
 * first.
 */
package ads.client;

import android.util.Log;

import androidx.annotation.Nullable;

/** Logging helpers that write under the "Ads" tag. */
@RuntimeMarker
public class AdsLog {
  private static final String TAG = "Ads";

  public static String prefixCallerLine(String s) {
    StackTraceElement[] trace = Thread.currentThread().getStackTrace();
    if (trace.length >= 4) {
      int line = trace[3].getLineNumber();
      s = new StringBuilder(13 + String.valueOf(s).length()).append(s).append(" @").append(line).toString();
    }
    return s;
  }

  public static void debug(String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(TAG, message);
    }
  }

  public static void debug(String chunkData, Throwable t) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(TAG, chunkData, t);
    }
  }

  public static void warn(String message) {
    if (isLoggable(Log.WARN)) {
      Log.w(TAG, message);
    }
  }

  public static void warnWithLocation(String message) {
    warnWithLocation(message, null);
  }

  public static void warnWithLocation(String message, @Nullable Throwable throwable) {
    if (isLoggable(Log.WARN)) {
      if (throwable == null) {
        warn(prefixCallerLine(message));
      } else {
        warn(prefixCallerLine(message), throwable);
      }
    }
  }

  public static void warn(String message, Throwable t) {
    if (isLoggable(Log.WARN)) {
      Log.w(TAG, message, t);
    }
  }

  public static void error(String message) {
    if (isLoggable(Log.ERROR)) {
      Log.e(TAG, message);
    }
  }

  public static void error(String message, Throwable t) {
    if (isLoggable(Log.ERROR)) {
      Log.e(TAG, message, t);
    }
  }

  public static void info(String message) {
    if (isLoggable(Log.INFO)) {
      Log.i(TAG, message);
    }
  }

  // Warnings and errors are always logged.
  public static boolean isLoggable(int priority) {
    // Only DEBUG and INFO reach Log.isLoggable for the tag; WARN and ERROR are at or above
    // Log.WARN and short-circuit to true.
    return priority >= Log.WARN || Log.isLoggable(TAG, priority);
  }
}
