/*
 * Runnable that, when run, loads a fixed HTML string into the wrapped web view as UTF-8 text/html.
 */
package ads.client;

public final class LoadHtmlTask implements Runnable {
    public final String html;
    public final WebViewWrapper webView;

    public LoadHtmlTask(WebViewWrapper webViewWrapper, String str) {
        this.webView = webViewWrapper;
        this.html = str;
    }

    @Override
    public final void run() {
        WebViewWrapper.getWebView(this.webView).loadData(this.html, "text/html", "UTF-8");
    }
}
