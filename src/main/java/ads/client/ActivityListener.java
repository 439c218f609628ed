/*
 * onActivityDestroyed alone returns a result; resume and pause return nothing, so a listener can
 * only ask to be dropped when an activity is destroyed.
 */
package ads.client;

import android.app.Activity;

/**
 * Hears the activity events that ActivityTracker hands on. onActivityDestroyed returns true when
 * the listener is done and the tracker should drop it.
 */
public interface ActivityListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    boolean onActivityDestroyed(Activity activity);
}
