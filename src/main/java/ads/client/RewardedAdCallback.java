/*
 * Binder-style callback for rewarded ad open, close, event and failure notifications.
 */
package ads.client;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface {
  void onRewardedAdClosed() ;

  void onRewardedAdOpened() ;

  void onAdEvent(AdEvent event) ;

  void onAdFailed(int errorCode) ;

}
