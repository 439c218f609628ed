/*
 * A single call builds an ad overlay bound to the given activity.
 */
package ads.client;

import android.app.Activity;

/** The client's own way to an ad overlay for an activity. */
public interface OverlayClient {
    AdOverlayRemote create(Activity activity);
}
