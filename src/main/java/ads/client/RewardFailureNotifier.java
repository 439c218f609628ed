package ads.client;

import android.os.RemoteException;

/**
 * Posts a rewarded video load failure with code 1 to the owner's callback, if one is set. A remote
 * failure is only logged.
 */
public final class RewardFailureNotifier implements Runnable {
    public final RewardedVideoHolder owner;

    public RewardFailureNotifier(RewardedVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (RewardedVideoHolder.getRewardedAdCallback(owner) != null) {
            try {
                RewardedVideoHolder.getRewardedAdCallback(owner).onRewardedVideoAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.warn("Could not notify onRewardedVideoAdFailedToLoad event.", e);
            }
        }
    }
}
