/*
 * Checks each known parameter in a fixed order (ready, then volume, then time) and calls the
 * matching bridge method; the numeric values are parsed as ints.
 */
package ads.client;

import java.util.Map;

/**
 * The "/video" gmsg: the page's player state for the video at "src" goes to the host's bridge for
 * that video (the one registered under the URL's hash): "ready", "volume" and "time", each when
 * present.
 */
public final class MediaHandler implements MessageHandler2<AdRequestSource> {
  @Override
  public final void handle(AdRequestSource host, Map<String, String> params) {
    AbstractAdBridge bridge = MediaHandler.bridgeOf(host, params);
    if (bridge == null) {
      return;
    }
    // A bad number stops the remaining calls but not those already made: with ready present and
    // volume "x", onReady runs, the parse fails and is logged, and time is never read.
    try {
      if (params.containsKey("ready")) {
        bridge.onReady();
      }
      if (params.containsKey("volume")) {
        bridge.onVolumeChanged(Integer.parseInt(params.get("volume")));
      }
      if (params.containsKey("time")) {
        bridge.onTimeChanged(Integer.parseInt(params.get("time")));
      }
    } catch (NumberFormatException e) {
      AdsLog.warn("Could not parse video parameters from gmsg.");
    }
  }

  /** The host's bridge for the message's "src", or null (logged). */
  static AbstractAdBridge bridgeOf(AdRequestSource host, Map<String, String> params) {
    String src = params.get("src");
    // Bridges are keyed by the MD5 hex of the src, not by the src itself; a missing src skips the
    // lookup.
    AbstractAdBridge bridge = src == null ? null : host.getJsInterface(AdUtils.md5Hex(src));
    if (bridge == null) {
      AdsLog.warn("No video bridge for the video gmsg's src: " + src);
    }
    return bridge;
  }
}
