/*
 * Dependency-graph factory that builds an AdapterBackedAdLoader for the interstitial on each
 * get(). It combines the config chain, the root's adapter loader and the mediation loader. It
 * accepts any Executor and adapts it into the CacheAdapter the loader requires.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The interstitial's third-party (mediation) renderer: the response's adapter is made by the
 * root's adapter loader and loaded through the interstitial's mediation loader (AdRequestHandler,
 * over the request's context, the client's version and the component factory), on the renderer's
 * executor.
 */
public final class ThirdPartyRendererFactory implements Factory<AdapterEntry<AdRenderer>> {
    public final Provider2<ConfigChain> chainProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider;
    public final Provider2<? extends AdLoader> loaderProvider;

    public ThirdPartyRendererFactory(Provider2<ConfigChain> chainProvider, Provider2<? extends Executor> executorProvider,
            Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider,
            Provider2<? extends AdLoader> loaderProvider) {
        this.chainProvider = chainProvider;
        this.executorProvider = executorProvider;
        this.adapterLoaderProvider = adapterLoaderProvider;
        this.loaderProvider = loaderProvider;
    }

    public static ThirdPartyRendererFactory create(Provider2<ConfigChain> chainProvider, Provider2<? extends Executor> executorProvider,
            Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider,
            Provider2<? extends AdLoader> loaderProvider) {
        return new ThirdPartyRendererFactory(chainProvider, executorProvider, adapterLoaderProvider, loaderProvider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final AdapterEntry<AdRenderer> get() {
        // The executor is fetched once per call, so the instanceof test and the value used below
        // always refer to the same object.
        Executor executor = executorProvider.get();
        // An executor that already is a CacheAdapter is passed through unchanged. Any other
        // executor is wrapped by Singletons.create, so callers may supply either kind.
        return new AdapterBackedAdLoader<>(chainProvider.get(),
                executor instanceof CacheAdapter ? (CacheAdapter) executor : Singletons.create(executor),
                adapterLoaderProvider.get(), loaderProvider.get());
    }
}
