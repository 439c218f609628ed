/*
 * Declares, as an Android IInterface, the calls that drive a mediation adapter: loading each ad
 * format, initializing, showing, muting, pausing, resuming and destroying it, and reading its info
 * bundles, version and video controller. Several calls take their first argument as an
 * ObjectWrapper, and most load calls take an AdEventCallbacks or ServiceCallback argument.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface MediationAdapter extends IInterface {
    void destroy();

    Bundle getAdapterExtras();

    NativeAdApi getAdapterVersion();

    NativeCustomTemplateAd getMediationInfo();

    AdResponseService getRewardedAdInfo();

    UnifiedAdSource getSdkInfo();

    Bundle getInterstitialAdapterInfo();

    Bundle getAdInfo();

    VideoController getVideoController();

    ObjectWrapper getWrappedObject();

    boolean isInitialized();

    boolean isLoading();

    /**
     * Unlike the other load calls, this one and requestRewardedAd take no ObjectWrapper and no
     * callback.
     */
    void loadAd(AdRequestParcel adRequestParcel, String unitId);

    void loadAppOpenAd(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, String unitId, String extra, AdEventCallbacks adEventCallbacks);

    void loadAdWithSize(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, String unitId, AdEventCallbacks adEventCallbacks);

    void loadBannerAd(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, String unitId, AdEventCallbacks adEventCallbacks);

    void loadInterstitialAd(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, String unitId, ServiceCallback serviceCallback, String extra);

    void loadNativeAd(ObjectWrapper objectWrapper, AdSize adSize, AdRequestParcel adRequestParcel, String unitId, AdEventCallbacks adEventCallbacks);

    /**
     * Takes no request parcel, only a wrapper, a callback and a list of strings.
     */
    void loadNativeAds(ObjectWrapper objectWrapper, ServiceCallback serviceCallback, List<String> list);

    void loadRewardedVideo(ObjectWrapper objectWrapper, AdSize adSize, AdRequestParcel adRequestParcel, String unitId, String extra, AdEventCallbacks adEventCallbacks);

    void trackImpression(ObjectWrapper objectWrapper);

    void initializeAdapters(ObjectWrapper objectWrapper, StatusListener2 statusListener, List<BundleData> list);

    void initialize(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, String unitId, String extra, AdEventCallbacks adEventCallbacks, ChapterList chapterList, List<String> list);

    void requestRewardedAd(AdRequestParcel adRequestParcel, String unitId, String extra);

    /**
     * Only this call, setMuted and showVideo declare RemoteException, so callers of the rest need
     * not catch it.
     */
    void setContextWrapper(ObjectWrapper objectWrapper) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void pause();

    void resume();

    void showInterstitial();

    void showVideo() throws RemoteException;
}
