package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * IRtbAdapter: a bidding (RTB) adapter. RtbAdapterStub and RtbAdapterProxy carry each call under
 * the code named beside it.
 */
public interface IAdLoaderService extends IInterface {
    /** Code 3. */
    SdkVersion getAdapterVersion();

    /** Code 2. */
    SdkVersion getSdkVersion();

    /** Code 11. */
    void updateConfigurations(String[] strArr, Bundle[] bundleArr);

    /** Code 1. */
    void collectSignals(ObjectWrapper wrappedObject, String str, Bundle bundle, Bundle bundle2, AdSizeParcel adSize, RemoteSignalsCallback signalsCallback);

    /** Code 10. */
    void attachContext(ObjectWrapper wrappedObject);

    /** Code 15. */
    boolean showInterstitial(ObjectWrapper wrappedObject);

    /** Code 17. */
    boolean showRewarded(ObjectWrapper wrappedObject);

    /** Code 13. */
    void loadRtbBannerAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, BannerCallback adEventListener4, AdEventCallbacks adEventCallbacks, AdSizeParcel adSize);

    /** Code 16. */
    void loadRtbInterstitialAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, ContentAdCallbacks contentAdCallbacks, AdEventCallbacks adEventCallbacks);

    /** Code 18. */
    void loadRtbRewardedAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, RewardedCallback rewardedCallback, AdEventCallbacks adEventCallbacks);

    /** Code 14. */
    void loadRtbNativeAd(String str, String str2, AdRequestParcel adRequestParcel, ObjectWrapper wrappedObject, UnifiedNativeAdMapperListener unifiedNativeAdMapperListener, AdEventCallbacks adEventCallbacks);

    /** Code 5. */
    VideoController getVideoController();
}
