/*
 * Stand-in for the mediation adapter API of an ad network (outside code): what a banner adapter
 * reports to; the SDK's AdListenerForwarder implements it.
 */
package app.mobile.sdk.core.api.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerAdEventListener {
    void onBannerAdLoaded(MediationBannerAdapter adapter);

    void onBannerFailedToLoad(MediationBannerAdapter adapter, int errorCode);

    void onBannerAdOpened(MediationBannerAdapter adapter);

    void onBannerAdClicked(MediationBannerAdapter adapter);

    void onBannerAdClosed(MediationBannerAdapter adapter);

    void onBannerLeftApplication(MediationBannerAdapter adapter);

    void onBannerAppEvent(MediationBannerAdapter adapter, String name, String info);
}
