/*
 * Pairs a preload cache with the scheduler that drives it. Both are fixed at construction and are
 * not null-checked.
 */
package ads.client;

/** Preloads ads into its cache on its scheduler (AdPreloaderFactory builds one from both). */
public final class AdPreloader {
    public final PreloadCache cache;
    public final PreloadScheduler scheduler;

    public AdPreloader(PreloadCache cache, PreloadScheduler scheduler) {
        this.cache = cache;
        this.scheduler = scheduler;
    }
}
