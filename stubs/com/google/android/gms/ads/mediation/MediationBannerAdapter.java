/*
 * Stand-in for the mediation adapter API of an ad network (outside code): an adapter that loads
 * banners and reports to a BannerAdEventListener (the SDK's AdListenerForwarder).
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.mediation.MediationAdapterBase;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;

public interface MediationBannerAdapter extends MediationAdapterBase {
    /** serverParameters: the adapter's parameters from the ad response. */
    void requestBannerAd(Context context, BannerAdEventListener listener, Bundle serverParameters, Bundle networkExtras);

    View getBannerView();
}
