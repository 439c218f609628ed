/*
 * Holds the popup and the web view that loads inside it; onRefresh is the only action, and it
 * dismisses the popup without touching the web view.
 */
package ads.client;

/**
 * Once the page of a web view that loads in an offscreen popup has finished, the popup is
 * dismissed (InterstitialAdRenderer's replacement web view).
 */
public final class PopupLoadListener implements Refreshable {
    public final OffscreenPopup popup;
    public final AdWebView3 webView;

    public PopupLoadListener(OffscreenPopup popup, AdWebView3 webView) {
        this.popup = popup;
        this.webView = webView;
    }

    @Override
    public final void onRefresh() {
        popup.dismiss();
    }
}
