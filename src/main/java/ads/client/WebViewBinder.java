/*
 * A static helper that cannot be instantiated. bind passes the emitters' overlay lifecycle emitter
 * to the view's setOverlayListener.
 */
package ads.client;

/**
 * Joins an ad web view to its component's emitters: the lifecycle of the overlay the view is
 * shown in goes to the component's overlay lifecycle listeners.
 */
public final class WebViewBinder {
    private WebViewBinder() {}

    public static void bind(AdWebView3 webView, AdEventEmitters events) {
        webView.setOverlayListener(events.overlayLifecycleEmitter);
    }
}
