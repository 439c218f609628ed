package ads.client;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * AdFetcher that looks adapters up by name in a predefined map.
 */
public final class AdapterMap<AdT> implements AdFetcher<AdT> {

  public final Map<String, AdapterEntry<AdT>> adapters;

  /**
   * Constructs the adapter map. The keys of the provided map are the adapter names.
   */
  public AdapterMap(Map<String, AdapterEntry<AdT>> adapters) {
    this.adapters = adapters;
  }

  /**
   * Returns the entry registered under {@code adapterName}; the version code is ignored.
   */
  @Nullable
  @Override
  public AdapterEntry<AdT> fetchAd(int versionCode, String adapterName) {
    // The result is null when no adapter is registered under that name. versionCode never affects
    // the result.
    return adapters.get(adapterName);
  }
}
