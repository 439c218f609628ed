/*
 * Adapts one activity to LifecycleRegistrar: whenever a callbacks object is registered, it is told
 * at once that the stored activity was destroyed.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityDestroyer(Application.ActivityLifecycleCallbacks weakLifecycleCallbacks, Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(this.activity);
    }
}
