/*
 * Every log callback, whatever its level, records only the component type in lastStage,
 * overwriting the previous one; messages and errors are dropped. lastStage is volatile, so another
 * thread reads the latest stage, and it stays null until the first callback.
 */
package ads.client;

/**
 * Watches which stage the request's config chain has reached, for the preload of the next ad into
 * the cache.
 */
public final class PreloadMonitor implements Observer {
    public final PreloadCache preloadCache;
    public volatile ComponentType lastStage;

    public PreloadMonitor(PreloadCache preloadCache) {
        this.preloadCache = preloadCache;
    }

    @Override
    public final void logDebug(ComponentType type, String message) {
        lastStage = type;
    }

    @Override
    public final void logInfo(ComponentType type, String message) {
        lastStage = type;
    }

    @Override
    public final void logError(ComponentType type, String message, Throwable error) {
        lastStage = type;
    }

    @Override
    public final void logWarning(ComponentType type, String message) {
        lastStage = type;
    }
}
