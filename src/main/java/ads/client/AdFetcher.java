package ads.client;

import androidx.annotation.Nullable;

/** Fetches an ad entry, or returns null when there is none. */
public interface AdFetcher<AdT> {
  @Nullable
  AdapterEntry<AdT> fetchAd(int otherAdTypes, String tagForChildDirectedTreatment);
}
