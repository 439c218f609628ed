/*
 * Resolves an adapter entry for an ad from a name and a kind number. A hit in the direct name map
 * is returned first. On a miss, kind 1 asks a lazily obtained fetcher, but only when a media view
 * is set. Kind 4 checks the legacy future map before the fallback map. Secondary results are
 * wrapped as FutureList, and null means no source matched.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.Map;

public final class ComponentProviderLookup implements AdFetcher<FutureList> {
    public final Map<String, AdapterEntry<FutureList>> providersByName;
    public final Map<String, AdapterEntry<AdResponse>> fallbackProviders;
    public final Map<String, ListenableFuture<AdResponse>> legacyProviders;
    public final Provider2<AdFetcher<ConfigEntry>> fallbackRegistry;
    public final NativeAdConfig settings;

    public ComponentProviderLookup(final Map<String, AdapterEntry<FutureList>> map, final Map<String, AdapterEntry<AdResponse>> map2, final Map<String, ListenableFuture<AdResponse>> map3, final Provider2<AdFetcher<ConfigEntry>> fallbackRegistry, final NativeAdConfig settings) {
        this.providersByName = map;
        this.fallbackProviders = map2;
        this.legacyProviders = map3;
        this.fallbackRegistry = fallbackRegistry;
        this.settings = settings;
    }

    @Override
    @Nullable
    public final AdapterEntry<FutureList> fetchAd(final int n, final String s) {
        // A name found in providersByName wins for every kind number, including numbers the switch
        // below rejects.
        AdapterEntry<FutureList> adapterEntry = this.providersByName.get(s);
        if (adapterEntry != null) {
            return adapterEntry;
        }
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                if (this.settings.getMediaView() == null) {
                    return null;
                }
                // The registry is resolved on each call and only after the media-view check, so no
                // fetcher is requested while getMediaView returns null.
                final AdapterEntry<ConfigEntry> fetchAd = this.fallbackRegistry.get().fetchAd(n, s);
                if (fetchAd == null) {
                    return null;
                }
                return FutureList.fromFuture(fetchAd);
            }
            case 4: {
                // Legacy futures take precedence: with n=4 and s present in both maps, the legacy
                // future is returned and the fallback entry is never consulted.
                final ListenableFuture<AdResponse> asyncResult = this.legacyProviders.get(s);
                if (asyncResult != null) {
                    return FutureList.fromAsyncResult(asyncResult);
                }
                final AdapterEntry<AdResponse> adapterEntry2 = this.fallbackProviders.get(s);
                if (adapterEntry2 != null) {
                    return FutureList.fromFuture(adapterEntry2);
                }
                return null;
            }
        }
    }
}
