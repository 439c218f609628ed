/*
 * Stand-in for the legacy mediation adapter API (outside code): what a legacy banner adapter
 * reports to; the SDK's MediationAdListener implements it.
 */
package ads.legacy.mediation;

import ads.legacy.LoadError;

import com.google.ads.mediation.MediationBannerAdapter;

public interface BannerListener {
    void onFailedToReceiveAd(MediationBannerAdapter<?, ?> adapter, LoadError error);
}
