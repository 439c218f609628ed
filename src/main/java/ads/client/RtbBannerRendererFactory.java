/*
 * Builds a new RtbBannerRenderer from its four providers on every get call and returns it under
 * whatever ad type the caller's graph expects.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Makes the request's RTB banner renderer.
 */
public final class RtbBannerRendererFactory<AdT> implements Factory<AdapterEntry<AdT>> {
    public final Provider2<ConfigChain> chain;
    public final Provider2<? extends Executor> mainExecutor;
    public final Provider2<AdViewBinder> viewBinder;
    public final Provider2<RenderConfig> renderConfig;

    public RtbBannerRendererFactory(Provider2<ConfigChain> chain, Provider2<? extends Executor> mainExecutor,
            Provider2<AdViewBinder> viewBinder, Provider2<RenderConfig> renderConfig) {
        this.chain = chain;
        this.mainExecutor = mainExecutor;
        this.viewBinder = viewBinder;
        this.renderConfig = renderConfig;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final AdapterEntry<AdT> get() {
        // Casting through AdapterEntry of a wildcard lets the ConfigEntry renderer be returned
        // under any AdT; the cast is unchecked, hence the suppressed warning.
        return (AdapterEntry<AdT>) (AdapterEntry<?>) new RtbBannerRenderer(chain.get(), mainExecutor.get(), viewBinder.get(), renderConfig.get());
    }
}
