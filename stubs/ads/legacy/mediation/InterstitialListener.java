/*
 * Stand-in for the legacy mediation adapter API (outside code): what a legacy interstitial adapter
 * reports to; the SDK's MediationAdListener implements it.
 */
package ads.legacy.mediation;

import ads.legacy.LoadError;

import com.google.ads.mediation.MediationInterstitialAdapter;

public interface InterstitialListener {
    void onFailedToReceiveAd(MediationInterstitialAdapter<?, ?> adapter, LoadError error);
}
