/*
 * Stores the web view it is built with; of wraps one and returns it typed as
 * VideoControllerSource.
 */
package ads.client;

/**
 * The video controller source of an ad rendered as a page in an ad web view (AdLoaderProvider):
 * the page plays no native video, so there is no controller.
 */
public final class WebViewSupplier implements VideoControllerSource {
    public final AdWebView3 webView;

    public WebViewSupplier(AdWebView3 webView) {
        this.webView = webView;
    }

    public static VideoControllerSource of(AdWebView3 webView) {
        return new WebViewSupplier(webView);
    }

    @Override
    public final VideoController getVideoController() {
        // Always null, so callers must handle a missing controller.
        return null;
    }
}
