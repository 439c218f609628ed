package ads.client;

public final class SignalsProviderFactory implements Factory {
    public final Provider<ConfigChain> configChainProvider;
    public final Provider<ListenableFuture<RenderRequest>> renderRequestProvider;
    public final Provider<MapDispatcher> mapDispatcherProvider;
    public final Provider<RenderConfigWaterfall<AdPayload>> waterfallProvider;

    public SignalsProviderFactory(
            Provider<ConfigChain> configChain,
            Provider<ListenableFuture<RenderRequest>> renderRequest,
            Provider<MapDispatcher> mapDispatcher,
            Provider<RenderConfigWaterfall<AdPayload>> waterfall) {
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
