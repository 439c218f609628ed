/*
 * Handles the message by performing a click on the web view's view; the params map is ignored.
 */
package ads.client;

import java.util.Map;

/** The "/videoClicked" gmsg: a click on the ad's video is a click on its view. */
public final class ExtraHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {
    webView.getView().performClick();
  }
}
