/*
 * Runnable that reports a rewarded load failure with code 1 to its callback when run. It skips a
 * null callback and only logs a RemoteException.
 */
package ads.client;

import android.os.RemoteException;

public final class RemoteNotifyTask implements Runnable {
    public final RewardedAdLoadCallback remote;

    @Override
    public final void run() {
        RewardedAdLoadCallback remote = this.remote;
        if (remote != null) {
            try {
                remote.onRewardedAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
    }

    public RemoteNotifyTask(RewardedAdLoadCallback remote) {
        this.remote = remote;
    }
}
