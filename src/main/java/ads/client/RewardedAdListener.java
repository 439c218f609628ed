/*
 * Binder interface for the callbacks of a rewarded ad's life cycle. It covers load success or
 * failure, opening, video start and completion, the reward, closing and leaving the app, and each
 * method can throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedAdListener extends IInterface {

  void onAdLoaded() throws RemoteException;

  void onAdFailedToLoad(int errorCode) throws RemoteException;

  void onAdOpened() throws RemoteException;

  void onVideoStarted() throws RemoteException;

  void onAdClosed() throws RemoteException;

  void onUserEarnedReward(RemoteRewardItem rewardItem) throws RemoteException;

  void onVideoCompleted() throws RemoteException;

  void onAdLeftApplication() throws RemoteException;
}
