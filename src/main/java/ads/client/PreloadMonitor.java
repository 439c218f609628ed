package ads.client;

/**
 * Watches which stage the request has reached, for the preload of the next ad into the cache.
 */
public final class PreloadMonitor implements StageListener {
    public final PreloadCache preloadCache;
    public volatile String lastStage;

    public PreloadMonitor(PreloadCache preloadCache) {
        this.preloadCache = preloadCache;
    }

    @Override
    public final void onStageStarted(String stage) {
        lastStage = stage;
    }

    @Override
    public final void onStageFinished(String stage, boolean succeeded) {
        lastStage = stage;
    }
}
