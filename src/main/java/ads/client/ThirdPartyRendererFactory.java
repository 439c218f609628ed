package ads.client;

import java.util.concurrent.Executor;

/**
 * The interstitial's third-party (mediation) renderer: the response's adapter is made by the
 * root's adapter loader and loaded through the interstitial mediation loader (AdapterLoader3) over
 * the source's context and component factory, on the renderer's executor.
 */
public final class ThirdPartyRendererFactory implements Factory<AdapterEntry<AdRenderer>> {
    public final Provider2<ConfigChain> chainProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider;
    public final Provider2<ThirdPartyAdapterSource> sourceProvider;

    public ThirdPartyRendererFactory(Provider2<ConfigChain> chainProvider, Provider2<? extends Executor> executorProvider,
            Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider,
            Provider2<ThirdPartyAdapterSource> sourceProvider) {
        this.chainProvider = chainProvider;
        this.executorProvider = executorProvider;
        this.adapterLoaderProvider = adapterLoaderProvider;
        this.sourceProvider = sourceProvider;
    }

    public static ThirdPartyRendererFactory create(Provider2<ConfigChain> chainProvider, Provider2<? extends Executor> executorProvider,
            Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider,
            Provider2<ThirdPartyAdapterSource> sourceProvider) {
        return new ThirdPartyRendererFactory(chainProvider, executorProvider, adapterLoaderProvider, sourceProvider);
    }

    @Override
    public final AdapterEntry<AdRenderer> get() {
        Executor executor = executorProvider.get();
        ThirdPartyAdapterSource source = sourceProvider.get();
        AdLoader<AdRenderer, MediationAdapter, AdapterListener> loader = new AdapterLoader3(source.context, executor, source.componentFactory);
        return new AdapterBackedAdLoader<>(chainProvider.get(),
                executor instanceof CacheAdapter ? (CacheAdapter) executor : Singletons.create(executor),
                adapterLoaderProvider.get(), loader);
    }
}
