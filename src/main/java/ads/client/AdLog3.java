/*
 * Static helpers only; the private constructor stops anyone making an instance. log writes one
 * info line whose text depends only on testMode, and logException hands the error and its place to
 * the event log that ServiceLocator returns.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

/** The ad managers' log calls: a load request (in test mode or not) and a failed load. */
public final class AdLog3 {
    private AdLog3() {}

    public static void log(Context context, boolean testMode) {
        AdsLog.info(testMode ? "Ad request in test mode." : "Ad request.");
    }

    /** A failure of the load that `where` names goes to the app-wide error log. */
    public static void logException(Throwable error, String where) {
        ServiceLocator.getEventLog().logError(error, where);
    }
}
