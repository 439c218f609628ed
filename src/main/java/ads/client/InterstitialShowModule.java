/*
 * Adds nothing to AdWebViewHolder; it passes the show callback and the web view up and gives
 * interstitials their own type.
 */
package ads.client;

/**
 * The show module of an interstitial rendered in an ad web view (InterstitialAdRenderer): what
 * runs when the ad is shown, and the web view it was rendered in.
 */
public final class InterstitialShowModule extends AdWebViewHolder {
    public InterstitialShowModule(ConsentCallback showCallback, AdWebView3 webView) {
        super(showCallback, webView);
    }
}
