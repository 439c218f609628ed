/*
 * Message handler that ignores the message parameters and only shows the web view's overlay.
 */
package ads.client;

import java.util.Map;

/** The page's overlay content is showing: the view's overlay hears of it. */
public final class BridgeHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {
    webView.showOverlay();
  }
}
