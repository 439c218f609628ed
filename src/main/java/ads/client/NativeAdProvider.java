/*
 * Factory that returns the provider's NetworkInfoSource, checked against null and cast to
 * NetworkInfo2.
 */
package ads.client;

public final class NativeAdProvider implements Factory {
  public final Provider2<NetworkInfoSource> provider;

  public NativeAdProvider(
      SignalPayload2 module,
      Provider2<NetworkInfoSource> provider) {
    this.provider = provider;
  }

  @Override 
  public final Object get() {
    NetworkInfoSource result = provider.get();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the source is not a NetworkInfo2.
    return (NetworkInfo2) result;
  }
}
