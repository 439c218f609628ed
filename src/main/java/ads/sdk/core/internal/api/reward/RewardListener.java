/*
 * A single callback; the type arrives as a string and the amount as an int.
 */
package ads.sdk.core.internal.api.reward;

/**
 * Hears the reward a rewarded ad grants: its type and amount.
 */
public interface RewardListener {
    void onRewarded(String type, int amount);
}
