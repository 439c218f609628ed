package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface IAdLoaderService extends IInterface {
    SdkVersion getAdapterVersion();

    SdkVersion getSdkVersion();

    void updateConfiguration(String[] strArr, Bundle[] bundleArr);

    void collectSignals(ObjectWrapper wrappedObject, String str, Bundle bundle, Bundle bundle2, AdSizeParcel adSize, SignalCallback signalCallback);

    void attachView(ObjectWrapper wrappedObject);

    boolean showInterstitial(ObjectWrapper wrappedObject);

    boolean showRewarded(ObjectWrapper wrappedObject);

    void loadBannerAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, AdEventListener4 adEventListener4, AdEventCallbacks adEventCallbacks, AdSizeParcel adSize);

    void loadContentAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, ContentAdCallbacks contentAdCallbacks, AdEventCallbacks adEventCallbacks);

    void loadRewardedAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, RewardedAdCallbacks rewardedAdCallbacks, AdEventCallbacks adEventCallbacks);

    void loadNativeAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, UnifiedNativeAdMapperListener unifiedNativeAdMapperListener, AdEventCallbacks adEventCallbacks);

    VideoControllerHandle getVideoController();
}
