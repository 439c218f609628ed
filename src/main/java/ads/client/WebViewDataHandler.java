/*
 * A single-method callback through which one web view is handed on.
 */
package ads.client;

/** Takes the web view that ResultForwarder passes through. */
public interface WebViewDataHandler {
  void handle(AdWebView3 webView);
}
