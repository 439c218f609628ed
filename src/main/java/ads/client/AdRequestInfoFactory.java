/*
 * Supplies the adapter options of a fixed AdContext as an AdResponse, through the static provide
 * method that get() calls with the stored context.
 */
package ads.client;

/**
 * The ad response of the request an AdContext was built for (the mediation adapter's options).
 */
public final class AdRequestInfoFactory implements Factory {
    public final AdContext adContext;

    public AdRequestInfoFactory(AdContext adContext) {
        this.adContext = adContext;
    }

    public static AdRequestInfoFactory create(AdContext adContext) {
        return new AdRequestInfoFactory(adContext);
    }

    /**
     * Can be used without a factory instance. A null from getAdapterOptions fails the check
     * instead of being returned.
     */
    public static AdResponse provide(AdContext adContext) {
        AdResponse adResponse = adContext.getAdapterOptions();
        Preconditions.checkNotNull(adResponse, "Cannot return null from a non-@Nullable @Provides method");
        return adResponse;
    }

    @Override
    public final Object get() {
        return provide(this.adContext);
    }
}
