/*
 * Satisfies the renderer contract for real-time-bidding banners while never producing one.
 * canRender always answers false, and render, if called anyway, returns an already failed future
 * instead of throwing, so callers see the failure through the future like any other render error.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The banner renderer for real-time-bidding responses ("RtbRendererBanner"): the bid's banner view
 * comes from the bidding adapter, and is bound into the request's container within the render
 * timeout. No bidding adapter for banners is bound in this graph (the RTB adapters are the
 * rewarded and native components'), so it renders none: canRender is false and the waterfall
 * moves on to the next renderer the response names.
 */
public final class RtbBannerRenderer implements AdapterEntry<ConfigEntry> {
    public final ConfigChain chain;
    public final Executor mainExecutor;
    public final AdViewBinder viewBinder;
    public final RenderConfig renderConfig;

    public RtbBannerRenderer(ConfigChain chain, Executor mainExecutor, AdViewBinder viewBinder, RenderConfig renderConfig) {
        this.chain = chain;
        this.mainExecutor = mainExecutor;
        this.viewBinder = viewBinder;
        this.renderConfig = renderConfig;
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        // The answer ignores both the request and the response, so no response ever selects this
        // renderer through canRender.
        return false;
    }

    /** Asked anyway, it fails with the no-fill code (3). */
    @Override
    public final ListenableFuture<ConfigEntry> render(RenderRequest request, AdResponse response) {
        return Futures.immediateFailedFuture(new ErrorCodeException(3));
    }
}
