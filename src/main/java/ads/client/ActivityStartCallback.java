/*
 * Wraps one activity; registerLifecycleCallbacks registers nothing and instead calls
 * onActivityStarted on the given callbacks with that activity right away.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartCallback implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityStartCallback(WeakLifecycleCallbacks weakLifecycleCallbacks, Activity activity) {
        this.activity = activity;
    }

    @Override // ads.client.LifecycleRegistrar
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(this.activity);
    }
}
