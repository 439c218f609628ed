/*
 * Wraps one activity and, when given an Application.ActivityLifecycleCallbacks, reports that
 * activity to it as started.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;

/** Notifies lifecycle callbacks that an activity has started. */
public final class ActivityStartedNotifier implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityStartedNotifier(
      WeakActivityLifecycleDispatcher lifecycleDispatcher, Activity activity) {
    this.activity = activity;
  }

  @Override
  public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    // The started event is delivered at once on the caller's thread; the callbacks object is not
    // kept for later events.
    callbacks.onActivityStarted(this.activity);
  }
}
