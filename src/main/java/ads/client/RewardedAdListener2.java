package ads.client;

import android.os.IInterface;

/**
 * Binder-facing listener for rewarded ad load success, or failure with an int code.
 */
public interface RewardedAdListener2 extends IInterface {
    void onRewardedAdFailedToLoad(int i);

    void onRewardedAdLoaded();
}
