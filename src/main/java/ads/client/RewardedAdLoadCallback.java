package ads.client;

import android.os.IInterface;

/** Binder callback of a rewarded ad load (IRewardedAdLoadCallback). */
public interface RewardedAdLoadCallback extends IInterface {
    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded();
}
