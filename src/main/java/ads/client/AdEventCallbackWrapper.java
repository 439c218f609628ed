/*
 * Adapts the remote event stub to the app's AdEventCallback. Each incoming onAdEvent passes
 * straight through on the calling thread, with no filtering.
 */
package ads.client;

import app.ads.core.AdEventCallback;

/** Hands the ad's events from the remote side to the app's callback. */
public final class AdEventCallbackWrapper extends MuteReasonStub {
    public final AdEventCallback callback;

    public AdEventCallbackWrapper(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdEvent() {
        callback.onAdEvent();
    }
}
