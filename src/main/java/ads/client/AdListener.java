/*
 * Three callbacks: one for an ad's click, one for its close, and one for a failure that carries a
 * reward item.
 */
package ads.client;

/**
 * Receives the ad events that a ListenerSet hands on: a click, the close, and the reward item.
 */
public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(RewardItem rewardItem);
}
