/*
 * Dependency-injection factory that assembles a ComponentBundle from nine providers. The
 * constructor only stores the providers. Each get() resolves every provider once, in parameter
 * order, and passes the values to the bundle by position.
 */
package ads.client;

import android.content.Context;

public final class ComponentFactory implements Factory {

  /**
   * Stored as given and not resolved until get() is called, so construction does not trigger any
   * of the nine dependencies.
   */
  public final Provider2<NativeAdApi> nativeAdApiProvider;

  public final Provider2<AdResponseService> adResponseServiceProvider;

  public final Provider2<UnifiedAdSource> unifiedAdSourceProvider;

  public final Provider2<AdSettingsSource> adSettingsSourceProvider;

  public final Provider2<AdClickBroadcaster> adClickBroadcasterProvider;

  /**
   * Supplies the Android Context that goes in as the sixth ComponentBundle argument.
   */
  public final Provider2<Context> contextProvider;

  public final Provider2<AdResponse> adResponseProvider;

  public final Provider2<AdSizeParcel> adSizeParcelProvider;

  public final Provider2<AdSlot> adSlotProvider;

  public ComponentFactory(
      Provider2<NativeAdApi> nativeAdApiProvider,
      Provider2<AdResponseService> adResponseServiceProvider,
      Provider2<UnifiedAdSource> unifiedAdSourceProvider,
      Provider2<AdSettingsSource> adSettingsSourceProvider,
      Provider2<AdClickBroadcaster> adClickBroadcasterProvider,
      Provider2<Context> contextProvider,
      Provider2<AdResponse> adResponseProvider,
      Provider2<AdSizeParcel> adSizeParcelProvider,
      Provider2<AdSlot> adSlotProvider) {
    this.nativeAdApiProvider = nativeAdApiProvider;
    this.adResponseServiceProvider = adResponseServiceProvider;
    this.unifiedAdSourceProvider = unifiedAdSourceProvider;
    this.adSettingsSourceProvider = adSettingsSourceProvider;
    this.adClickBroadcasterProvider = adClickBroadcasterProvider;
    this.contextProvider = contextProvider;
    this.adResponseProvider = adResponseProvider;
    this.adSizeParcelProvider = adSizeParcelProvider;
    this.adSlotProvider = adSlotProvider;
  }

  @Override
  public final Object get() {
    // A new bundle is built on every call. Whether two bundles share components depends on whether
    // each provider returns a shared instance or a fresh one.
    return new ComponentBundle(nativeAdApiProvider.get(), adResponseServiceProvider.get(),
        unifiedAdSourceProvider.get(), adSettingsSourceProvider.get(), adClickBroadcasterProvider.get(),
        contextProvider.get(), adResponseProvider.get(), adSizeParcelProvider.get(), adSlotProvider.get());
  }
}
