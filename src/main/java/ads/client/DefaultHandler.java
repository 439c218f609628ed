/*
 * Ignores the web view it is given and logs the string form of the parameter map at info level.
 */
package ads.client;

import java.util.Map;

/** A gmsg that has no handler of its own: it is logged with its parameters. */
public final class DefaultHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {
    AdsLog.info("Unhandled GMSG with parameters: " + params);
  }
}
