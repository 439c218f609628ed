/*
 * Posts one precacheProgress event through the bridge: the source and cached source, the buffered
 * and total durations, whether the cache is ready, and how many players exist and are prepared.
 * All values are fixed at construction and sent as strings.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheStatusTask implements Runnable {
    public final AbstractAdBridge adBridge;
    public final String src;
    public final String cachedSrc;
    public final long bufferedDuration;
    public final long totalDuration;
    public final boolean cacheReady;
    public final int playerCount;
    public final int preparedPlayerCount;

    public PrecacheStatusTask(AbstractAdBridge abstractAdBridge, String str, String str2, long j, long j2, boolean z, int i, int i2) {
        this.adBridge = abstractAdBridge;
        this.src = str;
        this.cachedSrc = str2;
        this.bufferedDuration = j;
        this.totalDuration = j2;
        this.cacheReady = z;
        this.playerCount = i;
        this.preparedPlayerCount = i2;
    }

    @Override
    public final void run() {
        // A new map is built on each run, so nothing is shared between events.
        Map hashMap = new HashMap();
        hashMap.put("event", "precacheProgress");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // Durations go out as plain decimal text of the long, with no unit conversion.
        hashMap.put("bufferedDuration", Long.toString(this.bufferedDuration));
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        // The boolean is sent as "1" or "0", not as true or false.
        hashMap.put("cacheReady", this.cacheReady ? "1" : "0");
        hashMap.put("playerCount", Integer.toString(this.playerCount));
        // The key sent is playerPreparedCount, while the field is preparedPlayerCount; receivers
        // must use the key as written here.
        hashMap.put("playerPreparedCount", Integer.toString(this.preparedPlayerCount));
        AbstractAdBridge.forwardEvent(this.adBridge, "onPrecacheEvent", hashMap);
    }
}
