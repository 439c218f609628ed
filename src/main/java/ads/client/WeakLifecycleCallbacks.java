/*
 * Registered with the application as lifecycle callbacks for another callbacks object that it
 * holds only weakly, so the registration does not keep that object alive. Each lifecycle event
 * packs this wrapper and its arguments into an event object and passes it to dispatchCallback,
 * which hands the event the live target. Once the target has been collected, the wrapper
 * unregisters itself from the application the first time an event arrives after that.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The target can be collected at any moment, so it is read again on every event.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    public final Application application;
    /**
     * Set after unregistering so later events do not unregister again; with the target gone they
     * then do nothing.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.callbacksRef = new WeakReference<>(activityLifecycleCallbacks);
        this.application = application;
    }

    public final void dispatchCallback(LifecycleRegistrar lifecycleRegistrar) {
        // Any exception from the event object or from unregistering is caught and dropped, so it
        // does not reach the application's lifecycle dispatch.
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                // The event object gets the live target; the strong local reference keeps it from
                // being collected during the call.
                lifecycleRegistrar.registerLifecycleCallbacks(activityLifecycleCallbacks);
            } else if (!this.unregistered) {
                // With no target left there is nothing to forward, so the wrapper removes itself
                // from the application.
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Each callback builds its own event object with this wrapper and its arguments, and the
        // created and save-state events also carry the bundle.
        dispatchCallback(new ActivityCreatedDispatch(this, activity, bundle));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        dispatchCallback(new ActivityDestroyer(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        dispatchCallback(new ActivityPausedDispatcher(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        dispatchCallback(new ResumedActivityEvent(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatchCallback(new SaveStateCallback(this, activity, bundle));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        dispatchCallback(new ActivityStartCallback(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        dispatchCallback(new ActivityStoppedDispatcher(this, activity));
    }
}
