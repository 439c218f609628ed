/*
 * Packs one precache completion into a string map and forwards it through the bridge as an
 * onPrecacheEvent call when run.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheEventTask implements Runnable {
    public final AbstractAdBridge listener;
    public final long totalDuration;
    public final String cachedSrc;
    public final String src;

    public PrecacheEventTask(AbstractAdBridge bridge, String src, String cachedSrc, long totalDuration) {
        this.listener = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HashMap map = new HashMap();
        map.put("event", "precacheComplete");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // The duration is sent as decimal text, so 1500 becomes "1500" and every value in the map
        // is a string.
        map.put("totalDuration", Long.toString(this.totalDuration));
        AbstractAdBridge.forwardEvent(this.listener, "onPrecacheEvent", map);
    }
}
