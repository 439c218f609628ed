/*
 * The static handleAttach only forwards to the owner's own method, so callers can pass the owner
 * as an argument.
 */
package ads.client;

import android.view.View;

/** Owns an ad view and handles its attachment to a window (AttachStateListener). */
public interface AdViewOwner {
    void handleAttach(View view, SafeBrowsingClient client, int attempts);

    static void handleAttach(AdViewOwner owner, View view, SafeBrowsingClient client, int attempts) {
        owner.handleAttach(view, client, attempts);
    }
}
