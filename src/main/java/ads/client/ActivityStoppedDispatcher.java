/*
 * Holds an activity from construction and, on each registerLifecycleCallbacks call, reports that
 * activity as stopped to the callbacks passed in. The call registers nothing and can repeat,
 * reporting again each time.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;

/**
 * Reports the given activity as stopped to a lifecycle callback.
 */
public final class ActivityStoppedDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    /**
     * The dispatcher argument is unused; only the activity is kept for each dispatch.
     */
    public ActivityStoppedDispatcher(Application.ActivityLifecycleCallbacks dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(activity);
    }
}
