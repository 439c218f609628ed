package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import javax.annotation.Nullable;

/**
 * This class keeps no state. No listener or callback is stored, and every setter and show call
 * does nothing.
 */
public final class BannerAdStub extends BaseRewardedAdApi {
    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, RewardedAdListener2 rewardedAdLoadCallback) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The load callback goes straight into the posted task because this class never stores it.
        // The failure arrives later on the main thread.
        AdUtils.MAIN_HANDLER.post(new RemoteNotifyTask(rewardedAdLoadCallback));
    }

    @Override
    public final String getAdapterName() {
        return "";
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void setOptions(StringPairParcelable options) {
    }

    @Override
    public final void setRewardedAdCallback(RewardedAdCallback rewardedAdCallback) {
    }

    @Override
    public final void setRewardedAdEventListener(RewardedAdEventListener rewardedAdEventListener) {
    }

    @Override
    public final void attachContext(ObjectWrapper objectWrapper) {
    }

    @Override
    @Nullable
    public final AdEvent getAdEvent() {
        return null;
    }

    @Override
    public final void showWithContext(ObjectWrapper objectWrapper, boolean z) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
    }
}
