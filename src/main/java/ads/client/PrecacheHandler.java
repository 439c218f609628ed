/*
 * Handles one precache message: it checks that src is present, skips a video whose key is already
 * registered on the view, builds an AdVideoConfig from the numeric message fields and asks the
 * chosen decoder factory for a cache, which is then told to handle src. A parse error in any
 * numeric field aborts the whole request with a warning.
 */
package ads.client;

import ads.signals.internal.SignalConfig;

import java.util.Map;

/**
 * The "/precache" gmsg: the page asks for the video at "src" to be cached before it plays. The
 * view's decoder factory (its SignalConfig's settings, else DecoderFactory) picks the cache for the page's player count
 * ("player") and the video settings the message carries ("player_types", "retries", "soft_limit",
 * "hard_limit"; names chosen here); the cache registers itself as the view's bridge for that video,
 * where the "/video" gmsg (MediaHandler) finds it. A video that has its bridge already is left so.
 */
public final class PrecacheHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {
    String src = params.get("src");
    if (src == null) {
      AdsLog.warn("Precache src is missing from the gmsg.");
      return;
    }
    // An existing interface under the md5 hex of src means a cache for this video is already
    // registered, so nothing new is started.
    if (webView.getJsInterface(AdUtils.md5Hex(src)) != null) {
      return;
    }
    SignalConfig config = webView.getAdConfig();
    // A missing config and a config without settings both fall back to a new DecoderFactory.
    DecoderFactory2 decoders = config != null && config.settings != null ? config.settings : new DecoderFactory();
    try {
      String playerTypes = params.get("player_types");
      // Absent numeric fields count as 0 and an absent player_types as empty; a present but
      // non-numeric value throws and is caught below.
      AdVideoConfig videoConfig = new AdVideoConfig(false, intParam(params, "retries"),
          playerTypes == null ? "" : playerTypes, intParam(params, "soft_limit"), intParam(params, "hard_limit"));
      // The new cache is told to handle src at once, and the boolean it returns is ignored.
      decoders.createDecoder(webView, intParam(params, "player"), src, videoConfig).shouldHandleUrl(src);
    } catch (NumberFormatException e) {
      AdsLog.warn("Could not parse precache parameters from gmsg.");
    }
  }

  /**
   * For example, "3" gives 3, a missing name gives 0, and "abc" throws NumberFormatException to
   * the caller.
   */
  private static int intParam(Map<String, String> params, String name) {
    String value = params.get(name);
    return value == null ? 0 : Integer.parseInt(value);
  }
}
