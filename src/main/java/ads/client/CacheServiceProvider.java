/*
 * Supplies a SystemClockSource for the current ad slot. Each get call reads a Clock and the slot's
 * ad unit id from their providers, then asks the AdIcon from the second provider to create the
 * source from them.
 */
package ads.client;

import app.signature.time.Clock;


/** Provides a SystemClockSource created for the ad slot. */
public final class CacheServiceProvider implements Factory {
  public final Provider2<Clock> adLoaderFactory;
  public final Provider2<AdIcon> clientProvider;
  public final Provider2<AdSlot> adRequestProvider;

  public CacheServiceProvider(
      Provider2<Clock> provider,
      Provider2<AdIcon> provider2,
      Provider2<AdSlot> provider3) {
    this.adLoaderFactory = provider;
    this.clientProvider = provider2;
    this.adRequestProvider = provider3;
  }

  public static CacheServiceProvider create(
      Provider2<Clock> provider,
      Provider2<AdIcon> provider2,
      Provider2<AdSlot> provider3) {
    return new CacheServiceProvider(provider, provider2, provider3);
  }

  @Override
  public final Object get() {
    Clock requestContext = this.adLoaderFactory.get();
    SystemClockSource source =
        this.clientProvider.get().create(requestContext, this.adRequestProvider.get().adUnitId);
    // A null source from create stops here with an exception instead of being returned.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
