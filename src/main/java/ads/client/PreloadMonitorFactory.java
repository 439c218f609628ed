/*
 * Builds a new PreloadMonitor on each get around the cache the provider returns at that moment;
 * the monitor keeps the cache only as a field, and create wraps a constructor call.
 */
package ads.client;

/**
 * Makes the monitor of a request's stages for the preload.
 */
public final class PreloadMonitorFactory implements Factory<PreloadMonitor> {
    public final Provider2<PreloadCache> preloadCache;

    public PreloadMonitorFactory(Provider2<PreloadCache> preloadCache) {
        this.preloadCache = preloadCache;
    }

    @Override
    public final PreloadMonitor get() {
        return new PreloadMonitor(preloadCache.get());
    }

    public static PreloadMonitorFactory create(Provider2<PreloadCache> preloadCache) {
        return new PreloadMonitorFactory(preloadCache);
    }
}
