package ads.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports cache progress for a media source by putting the captured values into a string map under
 * the precacheProgress event and forwarding it to the bridge as onPrecacheEvent. Values are fixed
 * at construction, so the report reflects the time of creation, not the time of running.
 */
public final class PrecacheProgressRunnable implements Runnable {
   public final AbstractAdBridge bridge;
   public final String src;
   public final String cachedSrc;
   public final long bufferedDuration;
   public final long totalDuration;
   public final boolean cacheReady;

   public PrecacheProgressRunnable(AbstractAdBridge bridge, String src, String cachedSrc, long bufferedDuration, long totalDuration, boolean cacheReady) {
      this.bridge = bridge;
      this.src = src;
      this.cachedSrc = cachedSrc;
      this.bufferedDuration = bufferedDuration;
      this.totalDuration = totalDuration;
      this.cacheReady = cacheReady;
   }

   @Override
   public final void run() {
      Map map = new HashMap();
      map.put("event", "precacheProgress");
      map.put("src", this.src);
      map.put("cachedSrc", this.cachedSrc);
      // Every map value is a string, so durations become decimal text (1500 becomes "1500") and
      // cacheReady becomes "1" or "0".
      map.put("bufferedDuration", Long.toString(this.bufferedDuration));
      map.put("totalDuration", Long.toString(this.totalDuration));
      map.put("cacheReady", this.cacheReady ? "1" : "0");
      AbstractAdBridge.forwardEvent(this.bridge, "onPrecacheEvent", map);
   }
}
