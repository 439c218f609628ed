/*
 * Static-only helper; the check compares the calling thread's Looper with the main Looper by
 * identity.
 */
package ads.common;

import android.os.Looper;

/** Thread checks of the ads code. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        // A thread without a Looper gets null here, which never equals the main Looper, so it
        // throws as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
