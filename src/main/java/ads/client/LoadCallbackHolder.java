/*
 * Forwards a rewarded load's outcome across a binder to whichever callback was set last. Setting
 * the callback and reporting both lock the holder itself, so a report never sees a half-made
 * change of callback.
 */
package ads.client;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds the IRewardedAdLoadCallback of a rewarded ad's load (RewardedAdImpl) and tells it the
 * load's outcome: loaded, or failed with its code. An outcome before a callback is set is dropped;
 * a remote failure is only logged.
 */
public final class LoadCallbackHolder implements AdLoadListener, ErrorCallback2 {
    @GuardedBy("this")
    public RewardedAdLoadCallback listener;

    /**
     * May be called again, or with null; later outcomes go to the newest callback, and null stops
     * any further reports.
     */
    public final synchronized void setListener(RewardedAdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final synchronized void onAdLoaded() {
        // The null check and the remote call happen under the same lock as setListener, so the
        // callback cannot be swapped between the check and the call.
        if (listener != null) {
            try {
                listener.onRewardedAdLoaded();
            } catch (RemoteException e) {
                // The exception ends here after logging, so whoever reported the outcome never
                // sees the binder failure.
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final synchronized void onError(int errorCode) {
        if (listener != null) {
            try {
                listener.onRewardedAdFailedToLoad(errorCode);
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
    }
}
