/*
 * Plain stand-in for an ad service's legacy adapter (the one that runs an app's custom event
 * class), which is not rebuilt here: AdapterCreator creates it directly. It loads nothing.
 */
package com.google.ads.mediation.customevent;

import android.app.Activity;
import android.view.View;

import ads.legacy.mediation.BannerListener;
import ads.mediation.customevent.CustomEventNetworkExtras;
import app.ads.mediation.MediationParameter;

import com.google.ads.mediation.MediationBannerAdapter;

public final class CustomEventAdapter implements MediationBannerAdapter<CustomEventNetworkExtras, MediationParameter> {
    @Override
    public Class<CustomEventNetworkExtras> getAdditionalParametersType() {
        return CustomEventNetworkExtras.class;
    }

    @Override
    public Class<MediationParameter> getServerParametersType() {
        return MediationParameter.class;
    }

    @Override
    public void requestBannerAd(BannerListener listener, Activity activity, MediationParameter serverParameters, CustomEventNetworkExtras extras) {}

    @Override
    public View getBannerView() {
        return null;
    }

    @Override
    public void destroy() {}
}
