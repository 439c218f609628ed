package ads.client;

import java.util.concurrent.ScheduledExecutorService;

public final class RenderConfigInitFactory implements Factory {

    public final Provider2<AdConfigs> adConfigProvider;
    public final Provider2<AdLoaderProvider> waterfallProvider;
    public final Provider2<ListenerSetBroadcaster> contextProvider;
    public final Provider2<ScheduledExecutorService> schedulerProvider;
    public final Provider2<CacheAdapter> cacheProvider;

    public RenderConfigInitFactory(Provider2<AdConfigs> adConfigProvider, Provider2<AdLoaderProvider> waterfallProvider,
                                   Provider2<ListenerSetBroadcaster> contextProvider, Provider2<ScheduledExecutorService> schedulerProvider,
                                   Provider2<CacheAdapter> cacheProvider) {
        this.adConfigProvider = adConfigProvider;
        this.waterfallProvider = waterfallProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call asks every provider once and returns a new DelayedBannerAd; nothing is cached.
     * Arguments follow the constructor order, so the broadcaster held in contextProvider goes
     * third and the CacheAdapter in cacheProvider goes last.
     */
    @Override
    public final Object get() {
        return new DelayedBannerAd(adConfigProvider.get(), waterfallProvider.get(),
                contextProvider.get(), schedulerProvider.get(), cacheProvider.get());
    }
}
