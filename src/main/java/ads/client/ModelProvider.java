package ads.client;

/** Creates a PlayerModel from the state held by the given provider. */
public final class ModelProvider implements Factory {
  public final Provider2<PlayerStateHolder> provider;

  public ModelProvider(Provider2<PlayerStateHolder> provider) {
    this.provider = provider;
  }

  /**
   * Builds a new PlayerModel on each call from the holder the provider returns then.
   */
  @Override
  public final Object get() {
    return new RenderTimingListener(provider.get());
  }

  public static ModelProvider create(Provider2<PlayerStateHolder> provider) {
    return new ModelProvider(provider);
  }
}
