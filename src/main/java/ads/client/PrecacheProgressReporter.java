/*
 * Reports one snapshot of precache progress as an "onPrecacheEvent" message through
 * AbstractAdBridge.forwardEvent. The constructor captures every value, so the report reflects the
 * state when this runnable was created, not when it runs.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheProgressReporter implements Runnable {
    public final AbstractAdBridge host;
    public final String src;
    public final String cachedSrc;
    public final int bytesLoaded;
    public final int totalBytes;
    public final long bufferedDuration;
    public final long totalDuration;
    public final boolean cacheReady;
    public final int playerCount;
    public final int playerPreparedCount;

    public PrecacheProgressReporter(
            AbstractAdBridge host,
            String src,
            String cachedSrc,
            int bytesLoaded,
            int totalBytes,
            long bufferedDuration,
            long totalDuration,
            boolean cacheReady,
            int playerCount,
            int playerPreparedCount) {

        this.host = host;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.bufferedDuration = bufferedDuration;
        this.totalDuration = totalDuration;
        this.cacheReady = cacheReady;
        this.playerCount = playerCount;
        this.playerPreparedCount = playerPreparedCount;
    }

    @Override
    public final void run() {
        // Every value is sent as a string, and numbers use their decimal form, so 2048 loaded
        // bytes become "2048".
        Map<String, String> event = new HashMap<>();
        event.put("event", "precacheProgress");
        event.put("src", src);
        event.put("cachedSrc", cachedSrc);
        event.put("bytesLoaded", Integer.toString(this.bytesLoaded));
        event.put("totalBytes", Integer.toString(this.totalBytes));
        event.put("bufferedDuration", Long.toString(this.bufferedDuration));
        event.put("totalDuration", Long.toString(this.totalDuration));
        // The flag goes out as "1" for true and "0" for false rather than the words true and
        // false.
        event.put("cacheReady", this.cacheReady ? "1" : "0");
        event.put("playerCount", Integer.toString(this.playerCount));
        event.put("playerPreparedCount", Integer.toString(this.playerPreparedCount));
        // The map holds ten keys including "event"; src and cachedSrc go in as given, and HashMap
        // accepts them even when null.
        AbstractAdBridge.forwardEvent(this.host, "onPrecacheEvent", event);
    }
}
