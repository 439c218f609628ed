/*
 * Stand-in for the mediation adapter API of an ad network (outside code), for
 * stubs/app/mobile/sdk/core/api/mediation/: what a native adapter reports to; the SDK's
 * AdListenerForwarder implements it.
 */
package app.mobile.sdk.core.api.mediation;

import app.nativead.model.Tagged;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Every callback takes the reporting adapter as its first argument. A successful load arrives
 * through one of three callbacks, chosen by the object the adapter built: a NativeAdMapper, a
 * UnifiedNativeAd or a Tagged template ad.
 */
public interface NativeAdEventListener {
    void onNativeAdLoadedMapper(MediationNativeAdapter adapter, NativeAdMapper mapper);

    void onNativeAdLoadedUnified(MediationNativeAdapter adapter, UnifiedNativeAd mapper);

    void onNativeTemplateAdLoaded(MediationNativeAdapter adapter, Tagged customTemplateAd);

    /**
     * A failed load reports only an int code, with no message.
     */
    void onNativeAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);

    void onNativeAdOpened(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onNativeAdImpression(MediationNativeAdapter adapter);

    void onNativeAdClosed(MediationNativeAdapter adapter);

    void onNativeLeftApplication(MediationNativeAdapter adapter);

    /**
     * assetName identifies which asset of the template ad the event concerns.
     */
    void onCustomTemplateAdEvent(MediationNativeAdapter adapter, Tagged customTemplateAd, String assetName);
}
