/*
 * Finds the bridge through MediaHandler.bridgeOf and returns quietly when there is none.
 */
package ads.client;

import java.util.Map;

/**
 * The "/videoMeta" gmsg: the size and rotation of the video at "src", each when present, go to
 * the host's bridge for that video.
 */
public final class SecondaryMediaHandler implements MessageHandler2<AdRequestSource> {
  @Override
  public final void handle(AdRequestSource host, Map<String, String> params) {
    AbstractAdBridge bridge = MediaHandler.bridgeOf(host, params);
    if (bridge == null) {
      return;
    }
    // Both numbers share one try: if size fails to parse, rotation is not applied either, and a
    // single warning is logged.
    try {
      if (params.containsKey("size")) {
        // parseInt accepts decimal integers only: "90" parses, but "90.0" or a null value throws
        // NumberFormatException.
        bridge.onSizeChanged(Integer.parseInt(params.get("size")));
      }
      if (params.containsKey("rotation")) {
        bridge.onRotationChanged(Integer.parseInt(params.get("rotation")));
      }
    } catch (NumberFormatException e) {
      AdsLog.warn("Could not parse video metadata from gmsg.");
    }
  }
}
