/*
 * Replays a save-instance-state event. Despite its name, registerLifecycleCallbacks hands the
 * stored activity and bundle to the given callbacks' onActivitySaveInstanceState.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveStateCallback implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public SaveStateCallback(Application.ActivityLifecycleCallbacks lifecycleDispatcher, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // ads.client.LifecycleRegistrar
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // The bundle passed on is the one captured at construction, not a new one.
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
