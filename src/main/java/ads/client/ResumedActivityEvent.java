package ads.client;

import android.app.Activity;
import android.app.Application;

/**
 * Replays one resume event: dispatch calls onActivityResumed on the given listener with the stored
 * activity.
 */
public final class ResumedActivityEvent implements ActivityLifecycleDispatch {
    public final Activity activity;
    public ResumedActivityEvent(final ActivityTracker activityTracker, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityResumed(this.activity);
    }
}
