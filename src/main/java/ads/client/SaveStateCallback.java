package ads.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Replays onActivitySaveInstanceState with the captured activity and bundle; the dispatcher passed
 * to the constructor is not stored.
 */
public final class SaveStateCallback implements LifecycleCallbackAction {
    public final Activity activity;
    public final Bundle savedState;

    public SaveStateCallback(LifecycleDispatcher lifecycleDispatcher, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // ads.client.LifecycleCallbackAction
    public final void applySaveState(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
