package ads.client;

import android.app.Activity;
import android.app.Application;

/**
 * Reports the given activity as paused to a lifecycle callback.
 */
public final class ActivityPausedDispatcher implements LifecycleEventDispatcher {
    public final Activity activity;

    /**
     * The dispatcher argument is unused; only the activity is kept for each dispatch.
     */
    public ActivityPausedDispatcher(WeakActivityLifecycleDispatcher dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // The same activity instance is reported to every callback passed in.
        activityLifecycleCallbacks.onActivityPaused(activity);
    }
}
