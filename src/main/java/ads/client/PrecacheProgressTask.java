/*
 * Packs a precache progress snapshot into a string map tagged with event "precacheProgress". It
 * then forwards the map through the owning bridge under the name "onPrecacheEvent". All values are
 * captured when the task is constructed, so the event reports the state at that moment, not when
 * the task runs.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheProgressTask implements Runnable {
    public final AbstractAdBridge owner;
    public final int bytesLoaded;
    public final String cachedSrc;
    public final boolean cacheReady;
    public final int playerCount;
    public final int playerPreparedCount;
    public final String src;
    public final int totalBytes;

    public PrecacheProgressTask(AbstractAdBridge owner, String src, String cachedSrc, int bytesLoaded,
                                int totalBytes, boolean cacheReady, int playerCount, int playerPreparedCount) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.cacheReady = cacheReady;
        this.playerCount = playerCount;
        this.playerPreparedCount = playerPreparedCount;
    }

    @Override
    public final void run() {
        Map map = new HashMap<>();
        map.put("event", "precacheProgress");
        map.put("src", src);
        map.put("cachedSrc", cachedSrc);
        // Numbers are sent as decimal strings; for example, 2048 loaded of 4096 total become
        // "2048" and "4096".
        map.put("bytesLoaded", Integer.toString(bytesLoaded));
        map.put("totalBytes", Integer.toString(totalBytes));
        // The flag is encoded as "1" or "0", not as "true" or "false".
        map.put("cacheReady", cacheReady ? "1" : "0");
        map.put("playerCount", Integer.toString(playerCount));
        map.put("playerPreparedCount", Integer.toString(playerPreparedCount));
        AbstractAdBridge.forwardEvent(owner, "onPrecacheEvent", map);
    }
}
