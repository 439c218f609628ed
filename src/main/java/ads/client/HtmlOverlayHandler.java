/*
 * Handles a message for an ad web view. It registers a controller callback on the view's cache,
 * then loads the overlay HTML, using a base URL when one is given.
 */
package ads.client;

import android.text.TextUtils;

import java.util.Map;

/**
 * Loads overlay HTML into an ad web view.
 */
public final class HtmlOverlayHandler implements MessageHandler2 {

  public final HtmlOverlayController controller;

  public HtmlOverlayHandler(HtmlOverlayController controller) {
    this.controller = controller;
  }

  @Override
  public final void handle(Object webView, Map params) {
    AdWebView3 destinationWebView = (AdWebView3) webView;
    // Registered before loading, so the controller gets the params and dependency info once the
    // cache is ready.
    destinationWebView
        .getCache()
        .whenReady(dependencyInfo -> controller.handleOverlayResult(params, dependencyInfo));
    String html = (String) params.get("overlayHtml");
    String baseUrl = (String) params.get("baseUrl");
    // An empty or missing baseUrl falls back to plain loadData, which has no base for resolving
    // relative links.
    if (TextUtils.isEmpty(baseUrl)) {
      destinationWebView.loadData(html, "text/html", "UTF-8");
    } else {
      destinationWebView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
  }
}
