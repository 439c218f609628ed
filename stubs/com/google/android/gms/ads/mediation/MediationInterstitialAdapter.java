/*
 * Stand-in for the mediation adapter API of an ad network (outside code): an adapter that loads
 * and shows interstitials and reports to an AdEventListener (the SDK's AdListenerForwarder).
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.MediationAdapterBase;
import app.mobile.sdk.core.api.mediation.AdEventListener;

public interface MediationInterstitialAdapter extends MediationAdapterBase {
    void requestInterstitialAd(Context context, AdEventListener listener, Bundle serverParameters, Bundle networkExtras);

    void showInterstitial();
}
