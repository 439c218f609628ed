/*
 * Stand-in for the legacy mediation adapter API (outside code): a legacy adapter that loads
 * banners and reports to a BannerListener (the SDK's MediationAdListener).
 */
package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;

import ads.legacy.LegacyMediationAdapter;
import ads.legacy.LegacyNetworkExtras;
import ads.legacy.mediation.BannerListener;
import app.ads.legacy.server.ServerParameters;

public interface MediationBannerAdapter<NetworkExtrasT extends LegacyNetworkExtras, ServerParametersT extends ServerParameters>
        extends LegacyMediationAdapter<NetworkExtrasT, ServerParametersT> {
    void requestBannerAd(BannerListener listener, Activity activity, ServerParametersT serverParameters, NetworkExtrasT extras);

    View getBannerView();
}
