package ads.client;

/**
 * A child component's module over the ad request that it serves.
 */
public final class AdRequestModule {
    public final AdRequestConfig requestConfig;

    public AdRequestModule(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
