package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import ipc.objectwrapper.WrappedObject;

public interface IAdLoaderService extends IInterface {
    SdkVersion getAdapterVersion();

    SdkVersion getSdkVersion();

    void updateConfiguration(String[] strArr, Bundle[] bundleArr);

    void collectSignals(WrappedObject wrappedObject, String str, Bundle bundle, Bundle bundle2, AdSizeParcel adSize, SignalCallback signalCallback);

    void attachView(WrappedObject wrappedObject);

    boolean showInterstitial(WrappedObject wrappedObject);

    boolean showRewarded(WrappedObject wrappedObject);

    void loadBannerAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, AdEventListener4 adEventListener4, AdEventCallbacks adEventCallbacks, AdSizeParcel adSize);

    void loadContentAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, ContentAdCallbacks contentAdCallbacks, AdEventCallbacks adEventCallbacks);

    void loadRewardedAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, RewardedAdCallbacks rewardedAdCallbacks, AdEventCallbacks adEventCallbacks);

    void loadNativeAd(String str, String str2, AdRequestParcel adRequestParcel, WrappedObject wrappedObject, UnifiedNativeAdMapperListener unifiedNativeAdMapperListener, AdEventCallbacks adEventCallbacks);

    VideoControllerHandle getVideoController();
}
