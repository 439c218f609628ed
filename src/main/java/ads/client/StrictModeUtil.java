/*
 * Runs a Callable with StrictMode disk reads and writes allowed on the current thread. The
 * thread's earlier policy is restored in every outcome.
 */
package ads.client;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

import ads.signals.internal.ServiceLocator;

@RuntimeMarker
public final class StrictModeUtil {
    public static <T> T runWithLaxStrictMode(Context context, Callable<T> callable) {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        try {
            // Building from the old policy keeps its other rules and relaxes only disk access.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitDiskReads().permitDiskWrites().build());
            return callable.call();
        } catch (Throwable e) {
            AdsLog.error("Unexpected exception.", e);
            ServiceLocator.getEventLog().logError(e, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }

    public static <T> T runWithPermittedDiskIo(Callable<T> callable) throws Exception {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitDiskReads().permitDiskWrites().build());
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }
}
