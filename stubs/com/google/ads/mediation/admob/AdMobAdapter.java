/*
 * Plain stand-in for an ad service's adapter (the ad service's own adapter, which requests an ad from its servers), which is not rebuilt here:
 * AdapterCreator creates it directly when reflection fails. It loads nothing.
 */
package com.google.ads.mediation.admob;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.mobile.sdk.core.api.mediation.AdEventListener;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public class AdMobAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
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
