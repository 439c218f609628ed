/*
 * Gives the two adapter bridges a shared base in which every IMediationAdapter call that a network
 * adapter lacks has a fixed outcome. Loads that cannot be served fail through the listener with
 * code 0, queries return empty Bundles or null, and the remaining calls do nothing. Both sized
 * load entry points route to the subclass's loadBannerAd.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * What MediationAdapterBridge and LegacyAdapterBridge share: the IMediationAdapter calls that
 * neither kind of network adapter has, which fail a load at once through its listener or do
 * nothing (MediationAdapterBridge hands a rewarded video adapter its initialize, load and show), the
 * failure itself, and the banner loads of a size, which are the adapter's banner load.
 */
public abstract class AdapterBridgeBase extends MediationAdapterStub {
    /** Tells the listener that no ad loads; a listener in another process that can't be reached is logged. */
    static void failToLoad(AdEventCallbacks listener) {
        try {
            // Code 0 is the only error code this base ever reports.
            listener.onAdFailedToLoad(0);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /** A banner of the ad's size (AdViewRenderer's call), which the network's adapter loads as its banner. */
    @Override
    public final void loadNativeAd(ObjectWrapper contextWrapper, AdSize adSize, AdRequestParcel request, String serverParameters, AdEventCallbacks listener) {
        // The size is dropped; the adapter's banner load decides the size itself.
        loadBannerAd(contextWrapper, request, serverParameters, listener);
    }
    /** The same banner with the ad's JSON, which no network adapter takes. */
    @Override
    public final void loadRewardedVideo(ObjectWrapper contextWrapper, AdSize adSize, AdRequestParcel request, String serverParameters, String adJson, AdEventCallbacks listener) {
        // Both the size and adJson are dropped.
        loadBannerAd(contextWrapper, request, serverParameters, listener);
    }
    @Override
    public final void initialize(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, String adJson, AdEventCallbacks listener, ChapterList nativeOptions, List<String> assets) {
        // Initialization is answered as a failed load, so a caller waiting on this listener sees
        // onAdFailedToLoad instead of any success.
        failToLoad(listener);
    }
    /**
     * This method, like loadAd, showVideo and isInitialized, is not final, so a bridge can replace
     * it; the base versions do nothing or report true.
     */
    @Override
    public void loadInterstitialAd(ObjectWrapper contextWrapper, AdRequestParcel request, String unitId, ServiceCallback callback, String serverParameters) {}
    @Override
    public final void loadNativeAds(ObjectWrapper contextWrapper, ServiceCallback callback, List<String> list) {}
    @Override
    public void loadAd(AdRequestParcel request, String serverParameters) {}
    @Override
    public final void requestRewardedAd(AdRequestParcel request, String serverParameters, String adJson) {}
    @Override
    public final void initializeAdapters(ObjectWrapper contextWrapper, StatusListener2 listener, List<BundleData> configurations) {
        // Success is reported at once, without looking at the configurations.
        listener.onSuccess();
    }
    @Override
    public void showVideo() {}
    @Override
    public boolean isInitialized() {
        return true;
    }
    @Override
    public final boolean isLoading() {
        return false;
    }
    @Override
    public final void trackImpression(ObjectWrapper view) {}
    @Override
    public final void setContextWrapper(ObjectWrapper contextWrapper) {}
    @Override
    public final void setMuted(boolean muted) {}
    @Override
    public final Bundle getAdapterExtras() {
        // A new empty Bundle is returned on each call, so changes a caller makes to it are not
        // kept.
        return new Bundle();
    }
    @Override
    public final Bundle getInterstitialAdapterInfo() {
        return new Bundle();
    }
    @Override
    public final Bundle getAdInfo() {
        return new Bundle();
    }
    @Override
    public final NativeAdApi getAdapterVersion() {
        return null;
    }
    @Override
    public final AdResponseService getRewardedAdInfo() {
        return null;
    }
    @Override
    public final NativeCustomTemplateAd getMediationInfo() {
        return null;
    }
    @Override
    public final UnifiedAdSource getSdkInfo() {
        return null;
    }
    @Override
    public final VideoController getVideoController() {
        return null;
    }
}
