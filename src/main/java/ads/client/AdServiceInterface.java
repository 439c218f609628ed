package ads.client;

import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdServiceInterface extends IInterface {
    AdOverlayRemote createAdOverlay(ObjectWrapper contextWrapper);

    AdViewInterface createAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int contentType);

    RemoteAdService createAdService(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int contentType);

    NativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper contextWrapper, ObjectWrapper nativeWrapper);

    RemoteAdObject createRemoteAdObject(ObjectWrapper contextWrapper);

    AdViewInterface createInterstitialAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int contentType);

    RewardedAdInterface createRewardedAd(ObjectWrapper contextWrapper, ServiceLookup serviceLookup, int contentType);


    InterstitialAdInterface createInterstitialAd(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int contentType);


    AdViewInterface createBannerAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, int contentType);

    NativeAdViewRemote createNativeAdView(ObjectWrapper contextWrapper);

    NativeAdViewHolderDelegate createNativeAdViewHolder(ObjectWrapper contextWrapper, ObjectWrapper nativeAdViewWrapper, ObjectWrapper clickableAssetsWrapper);

    NativeAdViewRemote createNativeAdViewForType(ObjectWrapper contextWrapper, int contentType);
}
