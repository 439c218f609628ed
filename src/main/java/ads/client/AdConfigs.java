package ads.client;

/**
 * The banner request component (AdComponentImpl is the graph's own): its rendered banner, the
 * registry of its banner renderers, and the child components that show the ad.
 */
public abstract class AdConfigs {
    public abstract BannerAdComponent bannerAdComponent(AdRequestModule requestModule, BannerModule bannerModule);

    public abstract FullscreenAdComponent fullscreenAdComponent(AdRequestModule requestModule, FullscreenModule fullscreenModule);

    /** The banner, rendered and ready to show. */
    public abstract ListenableFuture<ConfigEntry> getBannerAdResult();

}
