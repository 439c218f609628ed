/*
 * Provides the AdContext's network config as a RenderRequest, either through the static provide or
 * through get on a held context. provide passes the config through Preconditions.checkNotNull
 * before returning it, so a null config is not handed on silently.
 */
package ads.client;

/**
 * The render request an AdContext was built for.
 */
public final class StorageProviderFactory implements Factory {
    public final AdContext adContext;

    public StorageProviderFactory(AdContext adContext) {
        this.adContext = adContext;
    }

    public static StorageProviderFactory create(AdContext adContext) {
        return new StorageProviderFactory(adContext);
    }

    public static RenderRequest provide(AdContext adContext) {
        RenderRequest request = adContext.getNetworkConfig();
        Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }

    @Override
    public final Object get() {
        return provide(this.adContext);
    }
}
