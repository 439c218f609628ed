/*
 * Its one create method takes the context, ad unit ID and adapter lookup and returns the
 * RewardedAdService.
 */
package ads.client;

import android.content.Context;

/** The client's own way to a rewarded ad for an ad unit (AdsComponent.createAdManager). */
public interface InterstitialStorage {
    RewardedAdService create(Context context, String adUnitId, ServiceLookup adapterCreator);
}
