/*
 * Callback exposing a reward type and amount, plus an error hook that may throw NativeAdException.
 */
package ads.client;

public interface VideoRewardCallback {
    void notifyError(NativeAdException e) throws NativeAdException;

    int getRewardType();

    int getRewardAmount();
}
