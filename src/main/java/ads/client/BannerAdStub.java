/*
 * Implementation of RewardedAdBase that never loads anything. loadAd logs an error saying the
 * required services are missing or out of date. It then posts a RemoteNotifyTask holding the
 * caller's callback to the main handler, so whatever that task does with the callback runs later
 * on the main handler's thread, not inside loadAd. The query methods report an empty state, and
 * the setters and show calls ignore their arguments.
 */
package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import javax.annotation.Nullable;

public final class BannerAdStub extends RewardedAdBase {
    @Override
    public final Bundle getAdMetadata() {
        // A fresh empty Bundle on each call, so callers never see metadata.
        return new Bundle();
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, RewardedAdLoadCallback rewardedAdLoadCallback) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdUtils.MAIN_HANDLER.post(new RemoteNotifyTask(rewardedAdLoadCallback));
    }

    @Override
    public final String getAdMediationName() {
        return "";
    }

    @Override
    public final boolean isLoaded() {
        // Always false, since loadAd never produces an ad.
        return false;
    }

    @Override
    public final void setStringPair(StringPairParcelable options) {
    }

    @Override
    public final void setRewardedAdCallback(RewardedAdCallback rewardedAdCallback) {
    }

    @Override
    public final void setRewardedAdSkuListener(RewardedAdSkuListener rewardedAdEventListener) {
    }

    @Override
    public final void showAd(ObjectWrapper objectWrapper) {
    }

    @Override
    @Nullable
    public final AdEvent getRewardItem() {
        return null;
    }

    @Override
    public final void showWithOption(ObjectWrapper objectWrapper, boolean z) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
    }
}
