/*
 * Factory whose get() pairs the adapter from its provider with the shared background executor in a
 * new ValueExecutor.
 */
package ads.client;

public final class NativeAdMapperProvider implements Factory {
  public final Provider2<StatusCallbackAdapter> adapterProvider;

  /**
   * The module argument is accepted but not kept.
   */
  public NativeAdMapperProvider(
      AdWebViewHolder module,
      Provider2<StatusCallbackAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override 
  public final Object get() {
    ValueExecutor result = new ValueExecutor<>(adapterProvider.get(), Singletons.backgroundExecutor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
