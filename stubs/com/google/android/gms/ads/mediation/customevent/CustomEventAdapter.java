/*
 * Plain stand-in for an ad service's adapter (the adapter that runs an app's custom event class), which is not rebuilt here:
 * AdapterLoader2 creates it directly when reflection fails. It loads nothing.
 */
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.MediationAdapterBase;
import ads.mediation.MediationCallback;

public class CustomEventAdapter extends MediationAdapterBase {
    @Override
    public void requestBannerAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras) {}

    @Override
    public void requestInterstitialAd(Context context, MediationCallback callback, Bundle serverParameters, Bundle networkExtras) {}

    @Override
    public void showInterstitial() {}
}
