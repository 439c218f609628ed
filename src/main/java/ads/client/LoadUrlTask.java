/*
 * Runnable that, when run, loads the stored URL into the web view taken from the wrapper, on
 * whichever thread runs it.
 */
package ads.client;

public final class LoadUrlTask implements Runnable {
  public final WebViewWrapper webView;
  public final String url;

  public LoadUrlTask(WebViewWrapper webView, String contextURI) {
    this.webView = webView;
    this.url = contextURI;
  }

  @Override
  public final void run() {
    WebViewWrapper.getWebView(this.webView).loadUrl(this.url);
  }
}
