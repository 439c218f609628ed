/*
 * of returns the task typed as a plain Runnable for whoever schedules it. run clears the cache
 * before the ad history, each as one call on the held view.
 */
package ads.client;

/**
 * Clears what an ad web view kept of its page load (cache and history); AdLoaderProvider runs it
 * after the load when the response carries the render test label.
 */
public final class WebViewCleanupTask implements Runnable {
    public final AdWebView3 webView;

    public WebViewCleanupTask(AdWebView3 webView) {
        this.webView = webView;
    }

    public static Runnable of(AdWebView3 webView) {
        return new WebViewCleanupTask(webView);
    }

    @Override
    public final void run() {
        webView.clearCache();
        webView.clearAdHistory();
    }
}
