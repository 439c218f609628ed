/*
 * Reacts to a visibility change by dismissing the held popup, stopping the held ad web view's
 * loading, and then resetting that view's cache.
 */
package ads.client;

public final class AdStateListener implements VisibilityListener {
    public final OffscreenPopup controller;
    public final AdWebView3 view;

    public AdStateListener(OffscreenPopup offscreenPopup, AdWebView3 adWebView) {
        this.controller = offscreenPopup;
        this.view = adWebView;
    }

    @Override // ads.client.VisibilityListener
    public final void onVisibilityChanged(boolean state) {
        OffscreenPopup offscreenPopup = this.controller;
        AdWebView3 adWebView = this.view;
        // The state flag is not read, so both showing and hiding run these three steps, in this
        // order.
        offscreenPopup.dismiss();
        adWebView.stopAdLoading();
        adWebView.getCache().reset();
    }
}
