/*
 * Replays an activity-created event: it keeps the activity and its saved-state bundle, and when
 * handed a callbacks object it calls onActivityCreated on it with both.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedDispatch implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedDispatch(WeakLifecycleCallbacks owner, Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityCreated(activity, savedState);
    }
}
