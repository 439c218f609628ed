/*
 * Renders nothing itself: canRender and render go straight to AdLoaderProvider, and render only
 * adds a DelayedBannerCallback to the loader's future. The callback runs on the executor field.
 * The same future goes back to the caller unchanged, so the caller sees the loader's success or
 * failure as it is.
 */
package ads.client;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A banner whose rendering waits (RenderConfigInitFactory makes one per get()): the request's
 * AdConfigs, the loader that renders the banner's page (AdLoaderProvider), the request's failure
 * listeners, and the scheduler and executor it runs on. DelayedBannerCallback shows the banner
 * once it has loaded, or tells the failure's code to the failure listeners.
 */
public final class DelayedBannerAd implements AdapterEntry<ConfigEntry> {
    public final AdConfigs adConfigs;
    public final AdLoaderProvider loader;
    public final ListenerSetBroadcaster listener;
    public final ScheduledExecutorService scheduler;
    /**
     * The executor that DelayedBannerCallback runs on once the loader's future finishes.
     */
    public final CacheAdapter executor;

    public DelayedBannerAd(AdConfigs adConfigs, AdLoaderProvider loader, ListenerSetBroadcaster listener,
            ScheduledExecutorService scheduler, CacheAdapter executor) {
        this.adConfigs = adConfigs;
        this.loader = loader;
        this.listener = listener;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    /** What the loader renders, it renders. */
    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        return loader.canRender(request, response);
    }

    /** The banner rendered by the loader; once it has loaded it is shown (DelayedBannerCallback). */
    @SuppressWarnings("unchecked")
    @Override
    public final ListenableFuture<ConfigEntry> render(RenderRequest request, AdResponse response) {
        ListenableFuture<ConfigEntry> banner = loader.render(request, response);
        // The callback is given this instance; getListener below is the static way to read its
        // listener field.
        Futures.addCallback(banner, new DelayedBannerCallback(this), executor);
        return banner;
    }

    /** The request's failure listeners. */
    public static ListenerSetBroadcaster getListener(DelayedBannerAd ad) {
        return ad.listener;
    }
}
