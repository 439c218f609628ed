/*
 * Factory that builds a ComponentProviderLookup from five injected providers. It resolves four of
 * them on each get(), but passes the fetcher provider through as a provider.
 */
package ads.client;

import java.util.Map;

public final class AdSettingsFactory implements Factory {

  /**
   * Values are keyed by string; the map is resolved only when get() runs.
   */
  public final Provider2<Map<String, AdapterEntry<AdPayload>>> adPayloadProviders;

  public final Provider2<Map<String, AdapterEntry<AdRequestSpec>>> adRequestSpecProviders;

  public final Provider2<Map<String, LazyAdapterEntry<AdRequestSpec>>> lazyAdRequestSpecProviders;

  public final Provider2<AdFetcher<ConfigEntry>> adFetcherProvider;

  public final Provider2<NativeAdConfig> nativeAdConfigProvider;

  public AdSettingsFactory(
      Provider2<Map<String, AdapterEntry<AdPayload>>> provider,
      Provider2<Map<String, AdapterEntry<AdRequestSpec>>> provider2,
      Provider2<Map<String, LazyAdapterEntry<AdRequestSpec>>> provider3,
      Provider2<AdFetcher<ConfigEntry>> provider4,
      Provider2<NativeAdConfig> provider5) {
    this.adPayloadProviders = provider;
    this.adRequestSpecProviders = provider2;
    this.lazyAdRequestSpecProviders = provider3;
    this.adFetcherProvider = provider4;
    this.nativeAdConfigProvider = provider5;
  }

  @Override
  public final Object get() {
    // Each call builds a new lookup. adFetcherProvider is handed over unresolved, so
    // ComponentProviderLookup decides when, or whether, the fetcher is obtained.
    return new ComponentProviderLookup(adPayloadProviders.get(),
        adRequestSpecProviders.get(),
        lazyAdRequestSpecProviders.get(),
        adFetcherProvider,
        nativeAdConfigProvider.get());
  }
}
