/*
 * Wraps one web view so the load-finished call can be posted as a Runnable. of builds a new
 * wrapper each call and returns it typed as Runnable.
 */
package ads.client;

/**
 * Run by an ad web view's client once its page has loaded: the view hears that its load has
 * finished, as a rendered interstitial's view does when its load completes.
 */
public final class WebViewReadyCallback implements Runnable {
    public final AdWebView3 webView;

    public WebViewReadyCallback(AdWebView3 webView) {
        this.webView = webView;
    }

    public static Runnable of(AdWebView3 webView) {
        return new WebViewReadyCallback(webView);
    }

    @Override
    public final void run() {
        webView.onLoadFinished();
    }
}
