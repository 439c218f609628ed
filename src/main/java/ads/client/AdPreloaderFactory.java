/*
 * Factory that builds an AdPreloader from the cache and scheduler providers it holds; create only
 * calls the constructor.
 */
package ads.client;

public final class AdPreloaderFactory implements Factory {
    public final Provider2<PreloadCache> cacheProvider;
    public final Provider2<PreloadScheduler> schedulerProvider;

    public AdPreloaderFactory(Provider2<PreloadCache> cacheProvider, Provider2<PreloadScheduler> schedulerProvider) {
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AdPreloaderFactory create(Provider2<PreloadCache> cacheProvider, Provider2<PreloadScheduler> schedulerProvider) {
        return new AdPreloaderFactory(cacheProvider, schedulerProvider);
    }

    @Override
    public final Object get() {
        // Each call reads both providers anew and builds a new AdPreloader, so whether the cache
        // or the scheduler is shared depends on those providers.
        return new AdPreloader(this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
