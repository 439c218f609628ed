/*
 * Wraps another overlay lifecycle listener and passes open, pause and resume straight through. On
 * destroy, it first drives two events through a StatusCallbackAdapter built over the event
 * notifier and the response, and only then forwards the destroy.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * The overlay listener of a rewarded ad rendered from the ad server's page (the rewarded graph's
 * FirstPartyRenderer, and InterstitialAdRenderer for a rewarded answer): the ad's overlay
 * listeners hear its lifecycle. The stand-in's page plays no video and reports no reward, so the
 * overlay's close completes the video and grants the reward that the response names, through the
 * ad's event notifier (StatusCallbackAdapter), before the close goes on.
 */
public final class RewardingOverlayListener implements OverlayLifecycleListener {
    public final OverlayLifecycleListener overlayListener;
    public final AdEventNotifier eventNotifier;
    public final AdResponse response;

    public RewardingOverlayListener(OverlayLifecycleListener overlayListener, AdEventNotifier eventNotifier, AdResponse response) {
        this.overlayListener = overlayListener;
        this.eventNotifier = eventNotifier;
        this.response = response;
    }

    @Override
    public final void onOpened() {
        overlayListener.onOpened();
    }

    @Override
    public final void onPause() {
        overlayListener.onPause();
    }

    @Override
    public final void onResume() {
        overlayListener.onResume();
    }

    @Override
    public final void onDestroyed() {
        // A fresh adapter is made on each destroy, so no adapter state carries over between calls.
        StatusCallbackAdapter adEvents = new StatusCallbackAdapter(eventNotifier, response);
        // These two calls run before the wrapped listener hears onDestroyed, so they are reported
        // before anything it tears down. onAdFailed receives null.
        adEvents.onAdClicked();
        adEvents.onAdFailed(null);
        overlayListener.onDestroyed();
    }
}
