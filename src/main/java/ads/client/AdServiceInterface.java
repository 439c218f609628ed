/*
 * Remote factory for ad components: each method takes a wrapped context and returns an interface
 * for a banner, interstitial, search, rewarded or native component, a loader, a purchase manager,
 * or settings.
 */
package ads.client;

import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdServiceInterface extends IInterface {
    AdOverlayRemote createAdOverlay(ObjectWrapper contextWrapper);

    /**
     * Shares its parameter list with createInterstitialAdView; only the method called tells the
     * two apart.
     */
    AdViewInterface createAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int contentType);

    RemoteAdService createAdLoaderBuilder(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int contentType);

    NativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper contextWrapper, ObjectWrapper nativeWrapper);

    MobileAdsService getMobileAdsSettingsManager(ObjectWrapper contextWrapper);

    AdViewInterface createInterstitialAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int contentType);

    RewardedAdInterface createRewardedAd(ObjectWrapper contextWrapper, ServiceLookup serviceLookup, int contentType);


    RewardedAdService createRewardedAdLoader(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int contentType);


    /**
     * Unlike the other sized creators, it takes no ServiceLookup.
     */
    AdViewInterface createSearchAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, int contentType);

    InAppPurchaseManager createPurchaseManager(ObjectWrapper contextWrapper);

    /**
     * Takes three wrapped objects: the context, the native ad view and the clickable assets.
     */
    NativeAdViewHolderDelegate createNativeAdViewHolder(ObjectWrapper contextWrapper, ObjectWrapper nativeAdViewWrapper, ObjectWrapper clickableAssetsWrapper);

    /**
     * A settings lookup like getMobileAdsSettingsManager, with a content type added.
     */
    MobileAdsService getMobileAdsSettingsManagerWithType(ObjectWrapper contextWrapper, int contentType);
}
