/*
 * Handles one web-view message by setting whether the ad view accepts clicks.
 */
package ads.client;

import java.util.Map;

/** Turns the ad view's clicks on or off, by the "clickable" parameter (off when absent). */
public final class ToggleHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {
    // parseBoolean is true only for "true", in any letter case. A null, absent or other value
    // gives false.
    webView.setAdClickable(Boolean.parseBoolean(params.get("clickable")));
  }
}
