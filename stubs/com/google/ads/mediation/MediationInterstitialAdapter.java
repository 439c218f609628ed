/*
 * Stand-in for the legacy mediation adapter API (outside code): a legacy adapter that loads
 * interstitials and reports to an InterstitialListener (the SDK's MediationAdListener).
 */
package com.google.ads.mediation;

import ads.legacy.LegacyMediationAdapter;
import ads.legacy.LegacyNetworkExtras;
import app.ads.legacy.server.ServerParameters;

public interface MediationInterstitialAdapter<NetworkExtrasT extends LegacyNetworkExtras, ServerParametersT extends ServerParameters>
        extends LegacyMediationAdapter<NetworkExtrasT, ServerParametersT> {
}
