/*
 * Built with the stop details and run once, it assembles a new string map and forwards it to the
 * bridge under onPrecacheEvent.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts one precacheStopped event: the precache of src into cachedSrc stopped for reason (an error
 * code of AbstractAdBridge.categorizeError, sent with its category), with an optional message.
 */
public final class PrecacheTrackTask implements Runnable {
  public final AbstractAdBridge bridge;
  public final String src;
  public final String cachedSrc;
  public final String reason;
  @Nullable public final String message;

  public PrecacheTrackTask(
      AbstractAdBridge bridge, String src, String cachedSrc, String reason, @Nullable String message) {
    this.bridge = bridge;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.reason = reason;
    this.message = message;
  }

  @Override
  public final void run() {
    Map<String, String> map = new HashMap<>();
    map.put("event", "precacheStopped");
    map.put("src", src);
    map.put("cachedSrc", cachedSrc);
    // The category is derived from reason, and reason is sent as well, so a receiver gets both the
    // raw code and its category.
    map.put("type", AbstractAdBridge.categorizeErrorFor(bridge, reason));
    map.put("reason", reason);
    // When message is null, the key is left out of the map entirely rather than sent as an empty
    // value.
    if (message != null) {
      map.put("message", message);
    }
    AbstractAdBridge.forwardEvent(bridge, "onPrecacheEvent", map);
  }
}
