/*
 * Dependency-graph factory that assembles an AdapterBackedAdLoader from four providers on each
 * get(). The type parameter AdT only fixes the declared result type and is not checked at run
 * time.
 */
package ads.client;

/**
 * The request's third-party banner renderer: it renders a response through the mediation adapter
 * the response names (AdapterBackedAdLoader), loaded by the root's adapter loader and run through
 * the mediation ad loader.
 */
public final class ThirdPartyBannerRendererFactory<AdT> implements Factory<AdapterEntry<AdT>> {
    public final Provider2<ConfigChain> chain;
    /**
     * Despite its name, this field provides a CacheAdapter, which is handed straight to the loader
     * as its second argument.
     */
    public final Provider2<? extends CacheAdapter> executor;
    public final Provider2<? extends AdapterLoader> adapterLoader;
    public final Provider2<? extends AdLoader> adLoader;

    public ThirdPartyBannerRendererFactory(Provider2<ConfigChain> chain, Provider2<? extends CacheAdapter> executor,
            Provider2<? extends AdapterLoader> adapterLoader, Provider2<? extends AdLoader> adLoader) {
        this.chain = chain;
        this.executor = executor;
        this.adapterLoader = adapterLoader;
        this.adLoader = adLoader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final AdapterEntry<AdT> get() {
        // The loader is built raw, so the unchecked conversion to AdapterEntry<AdT> trusts the
        // caller's AdT; a mismatch would surface only where the rendered value is used.
        return new AdapterBackedAdLoader(chain.get(), executor.get(), adapterLoader.get(), adLoader.get());
    }

    public static <AdT> ThirdPartyBannerRendererFactory<AdT> create(Provider2<ConfigChain> chain, Provider2<? extends CacheAdapter> executor,
            Provider2<? extends AdapterLoader> adapterLoader, Provider2<? extends AdLoader> adLoader) {
        // Static equivalent of the constructor; the explicit type argument carries the caller's
        // AdT.
        return new ThirdPartyBannerRendererFactory<AdT>(chain, executor, adapterLoader, adLoader);
    }
}
