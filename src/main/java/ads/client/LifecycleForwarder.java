package ads.client;

import app.ads.overlay.OverlayLifecycleListener;

/**
 * Overlay pause and resume go first to the wrapped listener and then to the web view. onPause and
 * onResume do nothing.
 */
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
    public final void onOverlayPaused() {
        OverlayLifecycleListener overlayLifecycleListener =  listener;

        // The listener is notified before the web view shows its overlay.
        overlayLifecycleListener.onOverlayPaused();
        overlayListener.showOverlay();
    }


    @Override
    public final void onOverlayResumed() {
        OverlayLifecycleListener overlayLifecycleListener =  listener;

        overlayLifecycleListener.onOverlayResumed();
        // The listener is notified before the web view history is cleared.
        overlayListener.clearHistory();
    }


    @Override
    public final void onResume() {
    }

}
