/*
 * Quits the looper of whatever thread runs it; on a thread without a looper, myLooper returns null
 * and run throws NullPointerException.
 */
package ads.client;

import android.os.Looper;

/** Runs on the orientation monitor's sensor thread after its queued events, and ends that thread. */
public final class StopRunnable implements Runnable {
    public final OrientationMonitor monitor;

    public StopRunnable(OrientationMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
