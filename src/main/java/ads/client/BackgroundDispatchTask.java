/*
 * Under the tracker's shared lock, checks whether the background flag is set and the tracker is
 * paused. If both hold, it clears the flag and passes false to each foreground listener. Otherwise
 * it only logs that the app is still in the foreground.
 */
package ads.client;

import java.util.List;

public final class BackgroundDispatchTask implements Runnable {

    public final ActivityTracker manager;

    public BackgroundDispatchTask(ActivityTracker activityTracker) {
        this.manager = activityTracker;
    }

    @Override
    public final void run() {
        synchronized (ActivityTracker.getLock(this.manager)) {
            if (ActivityTracker.getBackgroundFlag(this.manager) && ActivityTracker.isPaused(this.manager)) {
                // The flag is cleared before notifying, so a second run of this task under the
                // same lock finds it false and notifies no one.
                ActivityTracker.clearBackgroundFlag(this.manager, false);
                AdsLog.debug("App went background");
                for (BooleanCallback listener : (List<BooleanCallback>) ActivityTracker.getForegroundListeners(this.manager)) {
                    // Each listener gets its own try, so an exception from one is logged and the
                    // remaining listeners are still called.
                    try {
                        listener.onValueChanged(false);
                    } catch (Exception e) {
                        AdsLog.error("", e);
                    }
                }
            } else {
                AdsLog.debug("App is still foreground");
            }
        }
    }
}
