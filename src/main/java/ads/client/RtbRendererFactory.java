/*
 * Each get call builds a fresh AdapterBackedAdLoader for interstitials from the chain, an
 * executor, the registry's adapter loader and a new RtbInterstitialLoader made from the adapter's
 * context and component factory.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The interstitial's real-time-bidding renderer: the response's RTB adapter is made by the
 * registry's adapter loader and loaded through the interstitial RTB loader (RtbInterstitialLoader)
 * over the adapter's context and component factory, in the request's stages.
 */
public final class RtbRendererFactory implements Factory<AdapterEntry<AdRenderer>> {
    public final Provider2<ConfigChain> chainProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<RtbInterstitialAdapter> adapterProvider;
    public final Provider2<RtbAdapterRegistry> registryProvider;

    public RtbRendererFactory(Provider2<ConfigChain> chainProvider, Provider2<? extends Executor> executorProvider,
            Provider2<RtbInterstitialAdapter> adapterProvider, Provider2<RtbAdapterRegistry> registryProvider) {
        this.chainProvider = chainProvider;
        this.executorProvider = executorProvider;
        this.adapterProvider = adapterProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final AdapterEntry<AdRenderer> get() {
        // The executor and adapter providers are read before the chain and registry providers,
        // which are read only inside the constructor call below.
        Executor executor = executorProvider.get();
        RtbInterstitialAdapter adapter = adapterProvider.get();
        AdLoader<AdRenderer, IAdLoaderService, AdapterListener> loader = new RtbInterstitialLoader(adapter.context, adapter.componentFactory);
        // An executor that already is a CacheAdapter is used directly; any other one goes through
        // Singletons.create before reaching AdapterBackedAdLoader.
        return new AdapterBackedAdLoader<>(chainProvider.get(),
                executor instanceof CacheAdapter ? (CacheAdapter) executor : Singletons.create(executor),
                registryProvider.get().adapterLoader, loader);
    }
}
