/*
 * Stops blocking work, such as settings reads, from running on the main thread by throwing there.
 */
package ads.common.util;

import android.os.Looper;

/** Guards of work that must not run on the main thread (reads of the app's stored settings). */
public final class Guards {
    private Guards() {
    }

    /** Throws IllegalStateException when called on the main thread. */
    public static void check() {
        // A thread that has no looper gets null here, so it passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
