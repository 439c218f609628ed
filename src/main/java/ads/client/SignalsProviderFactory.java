/*
 * Supplies a renderer future on each get call by reading all four providers and passing their
 * values to RendererFutures.createRendererFuture. The provider values are fetched on every call. A
 * null result fails with the given message instead of being returned.
 */
package ads.client;

public final class SignalsProviderFactory implements Factory {
    public final Provider2<ConfigChain> configChainProvider;
    public final Provider2<ListenableFuture<RenderRequest>> renderRequestProvider;
    public final Provider2<MapDispatcher> mapDispatcherProvider;
    public final Provider2<RenderConfigWaterfall<AdPayload>> waterfallProvider;

    public SignalsProviderFactory(
            Provider2<ConfigChain> configChain,
            Provider2<ListenableFuture<RenderRequest>> renderRequest,
            Provider2<MapDispatcher> mapDispatcher,
            Provider2<RenderConfigWaterfall<AdPayload>> waterfall) {
        this.configChainProvider = configChain;
        this.renderRequestProvider = renderRequest;
        this.mapDispatcherProvider = mapDispatcher;
        this.waterfallProvider = waterfall;
    }

    @Override
    public final Object get() {
        ListenableFuture future = RendererFutures.createRendererFuture(configChainProvider.get(), renderRequestProvider.get(), mapDispatcherProvider.get(), waterfallProvider.get());
        Preconditions.checkNotNull(future, "Cannot return null from a non-@Nullable @Provides method");
        return future;
    }
}
