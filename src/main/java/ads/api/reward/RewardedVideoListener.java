/*
 * Eight callbacks with no results; only onRewarded and onAdFailedToLoad carry data, the reward's
 * source and an integer error code.
 */
package ads.api.reward;

import app.vendor.sdk.core.api.reward.RewardSource;

/** The app's listener of a rewarded video ad's events, as ads.client.ForwardingFullScreenCallback hands them on. */
public interface RewardedVideoListener {
    void onAdLoaded();

    void onAdOpened();

    void onVideoStarted();

    void onAdClosed();

    void onRewarded(RewardSource reward);

    void onAdLeftApplication();

    void onAdFailedToLoad(int errorCode);

    void onVideoCompleted();
}
