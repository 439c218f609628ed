/*
 * Holds one activity and, each time registerLifecycleCallbacks is called, passes that activity to
 * the given callback's onActivityPaused, so every registration delivers the pause event again.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;

/**
 * Reports the given activity as paused to a lifecycle callback.
 */
public final class ActivityPausedDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityPausedDispatcher(Application.ActivityLifecycleCallbacks dispatcher, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(activity);
    }
}
