/*
 * Runnable that reports load failure code 1 to the listener of its FullScreenAdStub owner. It does
 * nothing when that listener is null and only logs a RemoteException.
 */
package ads.client;

import android.os.RemoteException;

public final class RewardFailureNotifier implements Runnable {
    public final FullScreenAdStub owner;

    public RewardFailureNotifier(FullScreenAdStub owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (FullScreenAdStub.getListener(owner) != null) {
            try {
                FullScreenAdStub.getListener(owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.warn("Could not notify onRewardedVideoAdFailedToLoad event.", e);
            }
        }
    }
}
