package ads.client;

import android.util.Log;

/**
 * Forwards log calls from app code similar to {@link Log}.
 */
@RuntimeMarker
public final class AdLog extends AdsLog {
    /**
     * Logs a verbose message if verbose logging is enabled. This method has the same semantics as
     * {@link Log#v(String, String, Throwable)}.
     */
    public static void logVerbose(String message, Throwable error) {
        // Logs with the fixed tag "Ads" only when both the log level and the flag allow it.
        if (isLoggingEnabled()) {
            Log.v("Ads", message, error);
        }
    }

    /**
     * Logs a verbose message if verbose logging is enabled. This method has the same semantics as
     * {@link Log#v(String, String)}.
     */
    public static void logVerbose(String message) {
        if (isLoggingEnabled()) {
            Log.v("Ads", message);
        }
    }

    /**
     * Verbose logging needs both the verbose log level and the verbose logging flag.
     */
    public static boolean isLoggingEnabled() {
        // The flag is only read when the verbose level is loggable, because && short-circuits.
        return AdsLog.isLoggable(Log.VERBOSE)
                && AdLogger.getInstance().getFlag(FeatureFlags.verboseLogging).booleanValue();
    }
}
