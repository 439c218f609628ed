package ads.client;

/**
 * The child component of a banner request that shows the banner in its container.
 */
public interface BannerAdComponent {
    AdConfigs getParent();

    AdRequestModule getRequestModule();

    BannerModule getBannerModule();
}
