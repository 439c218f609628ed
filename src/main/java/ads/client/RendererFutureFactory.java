/*
 * Builds the renderer future by passing four provided values to
 * RendererFutures.createRendererFuture and rejecting a null result.
 */
package ads.client;

/**
 * This is a raw Factory, so get() returns Object holding the ListenableFuture from
 * RendererFutures.
 */
public final class RendererFutureFactory implements Factory {
  /**
   * The providers yield a ConfigChain, the pending RenderRequest future, a MapDispatcher and a
   * RenderConfigWaterfall, and they are passed to createRendererFuture in that order.
   */
  public final Provider2<ConfigChain> contextProvider;
  public final Provider2<ListenableFuture<RenderRequest>> sourceProvider;
  public final Provider2<MapDispatcher> clockProvider;
  public final Provider2<? extends RenderConfigWaterfall<?>> adProvider;

  public RendererFutureFactory(Provider2<ConfigChain> contextProvider, Provider2<ListenableFuture<RenderRequest>> sourceProvider, Provider2<MapDispatcher> clockProvider, Provider2<? extends RenderConfigWaterfall<?>> adProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.clockProvider = clockProvider;
    this.adProvider = adProvider;
  }

  @Override
  public final Object get() {

    // Each call resolves all four providers again and creates a new scheduler future.
    ListenableFuture future = RendererFutures.createRendererFuture(this.contextProvider.get(), this.sourceProvider.get(), this.clockProvider.get(), this.adProvider.get());
    // Throws if the created future is null.
    Preconditions.checkNotNull(future, "Cannot return null from a non-@Nullable @Provides method");
    return future;
  }
}
