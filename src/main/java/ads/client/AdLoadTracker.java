package ads.client;

import android.os.SystemClock;
import java.util.concurrent.Executor;

/**
 * Tracks how long a banner request takes to load its ad, from the tracker's making to the load.
 */
public final class AdLoadTracker implements AdLoadListener {
    public final Executor executor;
    public final AdEventDispatcher eventDispatcher;
    public final String requestId;
    public final long startedAtMillis = SystemClock.elapsedRealtime();
    public volatile long loadedAtMillis = -1;

    public AdLoadTracker(Executor executor, AdEventDispatcher eventDispatcher, String requestId) {
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        this.requestId = requestId;
    }

    @Override
    public final void onAdLoaded() {
        loadedAtMillis = SystemClock.elapsedRealtime();
    }

    /** How long the request took to load its ad; -1 while it hasn't. */
    public final long getLoadMillis() {
        long loadedAt = loadedAtMillis;
        return loadedAt < 0 ? -1 : loadedAt - startedAtMillis;
    }
}
