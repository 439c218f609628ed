/*
 * Reports an RTB rewarded outcome: failure carries a string and may throw RemoteException, while
 * success takes no arguments.
 */
package ads.client;

import android.os.RemoteException;
import android.os.IInterface;

/** Binder callback of an RTB rewarded ad (rtb.IRewardedCallback). */
public interface RewardedCallback extends IInterface {
    void onRewardedFailed(String str) throws RemoteException;

    void onRewardedSuccess();
}
