/*
 * Each get builds a new TimeoutProvider from a freshly resolved battery-status supplier and clock.
 */
package ads.client;

import app.signature.time.Clock;

/** Provides a {@link TimeoutProvider}. */
public final class ProxyFactory implements Factory {
  public final Provider2<BatteryStatusSupplier> adWebViewImplProvider;
  public final Provider2<Clock> adRequestWithHeadersProvider;

  public ProxyFactory(
      Provider2<BatteryStatusSupplier> adWebViewImplProvider,
      Provider2<Clock> adRequestWithHeadersProvider) {
    this.adWebViewImplProvider = adWebViewImplProvider;
    this.adRequestWithHeadersProvider = adRequestWithHeadersProvider;
  }

  @Override
  public final Object get() {
    BatteryStatusSupplier supplier = adWebViewImplProvider.get();
    Clock config = adRequestWithHeadersProvider.get();
    // The fixed value 10000 is passed between the supplier and the clock.
    TimeoutProvider provider = new TimeoutProvider<>(supplier, 10000L, config);
    Preconditions.checkNotNull(
        provider,
        "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
