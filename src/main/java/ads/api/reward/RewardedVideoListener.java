package ads.api.reward;

import sdk.mobile.platform.base.signals.reward.RewardItem;

/** The app's listener for the events of a rewarded video ad. */
public interface RewardedVideoListener {
    void onAdLoaded();

    void onAdOpened();

    void onVideoStarted();

    void onAdClosed();

    void onRewarded(RewardItem reward);

    void onAdLeftApplication();

    void onAdFailedToLoad(int errorCode);

    void onVideoCompleted();
}
