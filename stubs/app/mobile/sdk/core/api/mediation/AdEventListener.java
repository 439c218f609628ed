/*
 * Stand-in for the mediation adapter API of an ad network (outside code): what an interstitial
 * adapter reports to; the SDK's AdListenerForwarder implements it.
 */
package app.mobile.sdk.core.api.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface AdEventListener {
    void onInterstitialLoaded(MediationInterstitialAdapter adapter);

    void onInterstitialFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);

    void onInterstitialOpened(MediationInterstitialAdapter adapter);

    void onInterstitialClicked(MediationInterstitialAdapter adapter);

    void onInterstitialClosed(MediationInterstitialAdapter adapter);

    void onInterstitialLeftApplication(MediationInterstitialAdapter adapter);
}
