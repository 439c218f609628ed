/*
 * Plain stand-in for an ad service's adapter (the adapter that runs an app's custom event class), which is not rebuilt here:
 * AdapterCreator creates it directly when reflection fails. It loads nothing.
 */
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.mobile.sdk.core.api.mediation.AdEventListener;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public class CustomEventAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    @Override
    public void requestBannerAd(Context context, BannerAdEventListener listener, Bundle serverParameters, Bundle networkExtras) {}

    @Override
    public View getBannerView() {
        return null;
    }

    @Override
    public void requestInterstitialAd(Context context, AdEventListener listener, Bundle serverParameters, Bundle networkExtras) {}

    @Override
    public void showInterstitial() {}

    @Override
    public void onDestroy() {}

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}
}
