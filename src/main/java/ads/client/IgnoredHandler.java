/*
 * The handle body is empty, so the web view and parameters are left untouched.
 */
package ads.client;

import java.util.Map;

/** A gmsg that the SDK takes and does nothing with. */
public final class IgnoredHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {}
}
