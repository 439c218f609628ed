/*
 * Stand-in for the RTB (bidding) adapter API of an ad network (outside code): an adapter that
 * gives its bid signals and loads the ad that won. AdapterLoader5 creates one by class name and
 * RtbAdapterWrapper calls it; only the members that it calls.
 */
package com.google.android.gms.ads.mediation.rtb;

import ads.mediation.LoadedAd;
import ads.mediation.ResultCallback;
import ads.signals.mediation.Forwarder;
import ads.signals.mediation.Message;
import app.ads.callback.Callback;
import app.ads.core.callback.MessageCallback;
import app.ads.core.callback.NativeAdMapper;
import app.ads.core.mediation.callback.MediationCallback;
import app.mobile.ads.sdk.api.mediation.BannerAdConfig;
import app.mobile.ads.sdk.api.mediation.InterstitialAdConfig;
import app.mobile.ads.sdk.api.mediation.NativeAdConfig;
import app.mobile.ads.sdk.api.mediation.RewardedAdConfig;
import app.mobile.ads.sdk.api.mediation.RtbSignals;
import app.mobile.platform.services.base.util.VersionSource;

public interface RtbAdapter {
    void collectSignals(RtbSignals.SignalResponse signals, MediationCallback callback);

    void loadBannerAd(BannerAdConfig config, Callback<Object, Object> callback);

    void loadInterstitialAd(InterstitialAdConfig config, ResultCallback<LoadedAd, Object> callback);

    void loadRewardedAd(RewardedAdConfig config, Forwarder<Message, Object> callback);

    void loadNativeAd(NativeAdConfig config, MessageCallback<NativeAdMapper, Object> callback);

    VersionSource getSDKVersionInfo();

    VersionSource getVersionInfo();
}
