/*
 * Builds a new string map on each run and forwards it through the bridge under onPrecacheEvent;
 * nothing is sent until run is called.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

/** Posts one precacheError event for src: its error code, the code's category and the timeout. */
public final class PrecacheErrorTask implements Runnable {
  public final AbstractAdBridge bridge;
  public final String src;
  public final String errorCode;
  public final int timeoutSec;

  public PrecacheErrorTask(AbstractAdBridge bridge, String src, String errorCode, int timeoutSec) {
    this.bridge = bridge;
    this.src = src;
    this.errorCode = errorCode;
    this.timeoutSec = timeoutSec;
  }

  @Override
  public final void run() {
    Map<String, String> map = new HashMap<>();
    map.put("event", "precacheError");
    map.put("src", src);
    map.put("error", errorCode);
    // The category comes from the bridge's categorizeErrorFor applied to the same errorCode that
    // is sent under error.
    map.put("type", AbstractAdBridge.categorizeErrorFor(bridge, errorCode));
    // The map holds only strings, so the timeout goes out as decimal text, e.g. 30 becomes "30".
    map.put("timeout", Integer.toString(timeoutSec));
    AbstractAdBridge.forwardEvent(bridge, "onPrecacheEvent", map);
  }
}
