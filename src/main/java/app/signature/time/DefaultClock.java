/*
 * Backs both readings with the system clocks. Wall time can jump when the device clock is changed.
 * elapsedRealtime counts from boot, including deep sleep, and never goes back.
 */
package app.signature.time;

import android.os.SystemClock;

import app.signature.common.SignalStore;
import app.signature.util.RealtimeClock;

/** The system's clocks (the root's store, which the active-view updater times by: SignalStore). */
public final class DefaultClock implements RealtimeClock, SignalStore {

    public static final DefaultClock INSTANCE = new DefaultClock();

    /**
     * Returns the same shared instance, typed as Clock.
     */
    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
