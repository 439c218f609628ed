/*
 * Captures an activity and its saved-state bundle when constructed, then replays them as an
 * onActivityCreated call on whatever lifecycle callbacks object is later passed in.
 */
package ads.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** onActivityCreated dispatcher. */
public final class ActivityCreatedDispatcher implements LifecycleRegistrar {
  public final Activity activity;

  public final Bundle savedBundle;

  public ActivityCreatedDispatcher(WeakActivityLifecycleDispatcher dispatcher,
      Activity activity, Bundle savedBundle) {
    this.activity = activity;
    this.savedBundle = savedBundle;
  }

  @Override
  public void registerLifecycleCallbacks(
      Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    // Stored values go through as given, including a null bundle.
    activityLifecycleCallbacks.onActivityCreated(activity, savedBundle);
  }
}
