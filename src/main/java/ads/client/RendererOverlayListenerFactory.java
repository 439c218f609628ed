/*
 * Pairs the renderer from its provider with a fixed background executor as an overlay lifecycle
 * listener.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * Hands the banner's view renderer (AdViewRenderer2) to the overlay's lifecycle listeners, on the
 * background executor. The module argument is neither stored nor used.
 */
public final class RendererOverlayListenerFactory implements Factory {
    public final Provider2<AdViewRenderer2> rendererProvider;

    public RendererOverlayListenerFactory(AdWebViewHolder module, Provider2<AdViewRenderer2> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    public static RendererOverlayListenerFactory create(AdWebViewHolder module, Provider2<AdViewRenderer2> rendererProvider) {
        return new RendererOverlayListenerFactory(module, rendererProvider);
    }

    @Override
    public final Object get() {
        // The executor is Singletons.backgroundExecutor rather than an injected one. The renderer
        // is fetched from its provider on each get().
        ValueExecutor<OverlayLifecycleListener> result =
                new ValueExecutor<>(rendererProvider.get(), Singletons.backgroundExecutor);
        // new never yields null, so this check always passes.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
