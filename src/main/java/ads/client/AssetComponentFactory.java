/*
 * Assembles an AssetComponent from three providers each time it is asked.
 */
package ads.client;

/**
 * Factory that builds an AssetComponent from three injected providers.
 */
public final class AssetComponentFactory implements Factory {
    public final Provider2<CacheAdapter> contextProvider;
    public final Provider2<AssetSource>                      firstProvider;
    public final Provider2<AssetListParser> secondProvider;

    /**
     * The providers are passed on in the order the AssetComponent constructor takes them:
     * executor, asset source, parser.
     */
    public AssetComponentFactory(Provider2<CacheAdapter> provider, Provider2<AssetSource> provider2, Provider2<AssetListParser> provider3) {
        contextProvider = provider;
        firstProvider = provider2;
        secondProvider = provider3;
    }

    @Override
    public final Object get() {
        // Providers are resolved on every call, so each get() returns a new AssetComponent.
        return new AssetComponent(contextProvider.get(), firstProvider.get(), secondProvider.get());
    }
}
