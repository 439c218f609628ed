/*
 * Plain stand-in for an ad service's adapter (the ad service's own adapter, which requests an ad from its servers), which is not rebuilt here:
 * AdapterLoader2 creates it directly when reflection fails. It loads nothing.
 */
package com.google.ads.mediation.admob;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.MediationAdapterBase;
import ads.mediation.MediationCallback;

public class AdMobAdapter extends MediationAdapterBase {
    @Override
    public void requestBannerAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras) {}

    @Override
    public void requestInterstitialAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras) {}

    @Override
    public void showInterstitial() {}
}
