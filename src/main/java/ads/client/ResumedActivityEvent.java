/*
 * Replays a resume for one stored Activity: registering a callback immediately calls its
 * onActivityResumed with that activity. The tracker argument is not kept.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;

public final class ResumedActivityEvent implements LifecycleRegistrar {
    public final Activity activity;
    public ResumedActivityEvent(final Application.ActivityLifecycleCallbacks activityTracker, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityResumed(this.activity);
    }
}
