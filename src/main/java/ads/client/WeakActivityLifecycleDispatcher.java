/*
 * Each Activity lifecycle callback wraps its arguments in an event object and funnels it through
 * dispatch, which resolves the weak reference once per event. Because the reference is weak, the
 * wrapped callbacks can be garbage-collected while this object stays registered with the
 * Application. The first event that finds the reference cleared triggers unregistration instead of
 * forwarding.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards the Activity lifecycle callbacks to a weakly held callback and unregisters itself
 * once that callback is gone.
 */
public final class WeakActivityLifecycleDispatcher implements ActivityLifecycleCallbacks {
  public final Application application;
  public final WeakReference<ActivityLifecycleCallbacks> callbacksRef;
  /**
   * Prevents unregisterActivityLifecycleCallbacks from being called more than once; events
   * arriving after the reference clears are then simply dropped.
   */
  public boolean unregistered = false;

  public WeakActivityLifecycleDispatcher(Application application, ActivityLifecycleCallbacks callbacks) {
    this.callbacksRef = new WeakReference<>(callbacks);
    this.application = application;
  }

  public final void dispatch(LifecycleRegistrar action) {
    // Any Exception from the event object or from unregistration is logged and swallowed, so it
    // does not propagate into the Application's lifecycle dispatch.
    try {
      ActivityLifecycleCallbacks callbacks = callbacksRef.get();
      if (callbacks != null) {
        action.registerLifecycleCallbacks(callbacks);
      } else if (!unregistered) {
        application.unregisterActivityLifecycleCallbacks(this);
        unregistered = true;
      }
    } catch (Exception e) {
      AdsLog.error("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    dispatch(new ActivityCreatedDispatcher(this, activity, bundle));
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    dispatch(new ActivityDestroyer(this, activity));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    dispatch(new ActivityPausedDispatcher(this, activity));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    dispatch(new ResumedActivityEvent(this, activity));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    dispatch(new SaveStateCallback(this, activity, bundle));
  }

  @Override
  public void onActivityStarted(Activity activity) {
    dispatch(new ActivityStartedNotifier(this, activity));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    dispatch(new ActivityStoppedDispatcher(this, activity));
  }
}
