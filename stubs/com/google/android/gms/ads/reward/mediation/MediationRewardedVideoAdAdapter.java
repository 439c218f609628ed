/*
 * Stand-in for the mediation adapter API of an ad network (outside code): a rewarded video
 * adapter, which is initialized once, then loads and shows videos, and reports to a
 * RewardedMediation.Listener (the SDK's RewardedVideoListenerAdapter). Only the members that
 * MediationAdapterBridge calls.
 */
package com.google.android.gms.ads.reward.mediation;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.MediationAdapterBase;
import ads.rewarded.RewardedMediation;

public interface MediationRewardedVideoAdAdapter extends MediationAdapterBase {
    /** serverParameters: the adapter's parameters from the ad response. */
    void initialize(Context context, RewardedMediation.Listener listener, Bundle serverParameters, Bundle networkExtras);

    boolean isInitialized();

    void loadAd(Bundle serverParameters, Bundle networkExtras);

    void showVideo();
}
