/*
 * Passes opened and destroyed events to a replaceable delegate listener, then acts on the ad web
 * view. It shows the overlay after opening and clears the ad history after destruction. Pause and
 * resume events are ignored, and setListener swaps the delegate used by later events.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

public final class LifecycleForwarder implements OverlayLifecycleListener {
    public AdWebView3 overlayListener;
    public OverlayLifecycleListener listener;

    public LifecycleForwarder(AdWebView3 overlayListener, OverlayLifecycleListener overlayLifecycleListener) {
        this.overlayListener = overlayListener;
        this.listener = overlayLifecycleListener;
    }


    @Override
    public final void onPause() {
    }


    @Override
    public final void onOpened() {
        OverlayLifecycleListener overlayLifecycleListener =  listener;

        // The delegate is notified before the web view, so an exception thrown by the delegate
        // stops showOverlay from running.
        overlayLifecycleListener.onOpened();
        overlayListener.showOverlay();
    }


    @Override
    public final void onDestroyed() {
        OverlayLifecycleListener overlayLifecycleListener =  listener;

        overlayLifecycleListener.onDestroyed();
        overlayListener.clearAdHistory();
    }


    @Override
    public final void onResume() {
    }


    @Override
    public final void setListener(OverlayLifecycleListener listener) {
        this.listener = listener;
    }
}
