/*
 * Binder interface, since it extends IInterface, for ad lifecycle callbacks: load and show
 * failures carrying int codes, plus loaded, opened, clicked, left-application, closed, impression,
 * video start, pause and end, reward, app-event, metadata and rewarded-ad events. Every method
 * declares RemoteException, so a caller going through a remote binder must catch it, as
 * MediationAdListener does around onAdFailedToLoad.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallbacks extends IInterface {

  /**
   * MediationAdListener fills this int from RequestConverter.toErrorCode applied to the adapter's
   * LoadError.
   */
  void onAdFailedToLoad(int i) throws RemoteException;

  void onAdFailedToShow(int i) throws RemoteException;

  void onAdLoaded() throws RemoteException;

  void onAdOpened() throws RemoteException;

  void onAdClicked() throws RemoteException;

  void onAdLeftApplication() throws RemoteException;

  void onAdClosed() throws RemoteException;

  void onAdInfo(BinderMarker adInfo) throws RemoteException;

  void onUserEarnedReward(AdEvent reward) throws RemoteException;

  void onAppEvent(String str, String data) throws RemoteException;

  void onRewardItem(NativeCustomTemplateAd item, String data) throws RemoteException;

  void onAdImpression() throws RemoteException;

  void onVideoStart() throws RemoteException;

  void onVideoPause() throws RemoteException;

  void onVideoEnd() throws RemoteException;

  void onAdMetadata(Bundle adMetadata) throws RemoteException;

  void onRewardedAdOpened() throws RemoteException;

  void onRewardedAdClosed() throws RemoteException;

  void onRewardedAdError(String err) throws RemoteException;

  void onRewardedAdLoaded(RewardItem adItem) throws RemoteException;
}
