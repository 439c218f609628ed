/*
 * Assembles a new RenderAdLoader on each get from the config chain, the executor in CacheAdapter
 * form, the render callback and the adapter source, each fetched from its provider at that moment.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The renderer of ads that the publisher renders itself: the response is handed to the publisher's
 * render callback (RenderAdLoader), and once its view is attached the adapter source makes the ad.
 */
public final class CustomRendererFactory<AdT> implements Factory<AdapterEntry<AdT>> {
    public final Provider2<ConfigChain> chainProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<CustomRenderCallback> callbackProvider;
    public final Provider2<? extends AdLoaderDelegate<AdT>> sourceProvider;

    public CustomRendererFactory(Provider2<ConfigChain> chainProvider, Provider2<? extends Executor> executorProvider,
            Provider2<CustomRenderCallback> callbackProvider, Provider2<? extends AdLoaderDelegate<AdT>> sourceProvider) {
        this.chainProvider = chainProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final AdapterEntry<AdT> get() {
        // The executor is fetched once, so the type test and the wrap use the same instance. One
        // that is already a CacheAdapter is passed as it is, and any other goes through
        // Singletons.create.
        Executor executor = executorProvider.get();
        // The callback is cast to VideoEventListenerApi, so a callback that does not implement
        // that interface throws ClassCastException here.
        return new RenderAdLoader<>(chainProvider.get(),
                executor instanceof CacheAdapter ? (CacheAdapter) executor : Singletons.create(executor),
                (VideoEventListenerApi) callbackProvider.get(), sourceProvider.get());
    }
}
