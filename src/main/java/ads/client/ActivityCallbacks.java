/*
 * Lets an implementer veto an activity and react to that activity pausing and resuming.
 */
package ads.client;

import android.app.Activity;

/** Callbacks for activity events. */
public interface ActivityCallbacks {

  boolean shouldBlock(Activity activity);

  void onActivityPaused(Activity activity);

  void onActivityResumed(Activity activity);
}
