/*
 * Callback pair for a rewarded ad load. Either method may throw RemoteException when the callback
 * lives in another process.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder-facing listener for rewarded ad load success, or failure with an int code.
 */
public interface RewardedAdLoadCallback extends IInterface {
    void onRewardedAdFailedToLoad(int i) throws RemoteException;

    void onRewardedAdLoaded() throws RemoteException;
}
