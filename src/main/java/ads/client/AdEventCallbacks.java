package ads.client;

import android.os.Bundle;
import android.os.IInterface;

public interface AdEventCallbacks extends IInterface {

  void onAdFailedToLoad(int i);

  void onAdFailedToShow(int i);

  void onAdLoaded();

  void onAdOpened();

  void onAdClicked();

  void onAdLeftApplication();

  void onAdClosed();

  void onAdInfo(BinderMarker adInfo);

  void onUserEarnedReward(AdEvent reward);

  void onAppEvent(String str, String data);

  void onRewardItem(NativeCustomTemplateAd item, String data);

  void onAdImpression();

  void onVideoStart();

  void onVideoPause();

  void onVideoEnd();

  void onAdMetadata(Bundle adMetadata);

  void onRewardedAdOpened();

  void onRewardedAdClosed();

  void onRewardedAdError(String err);

  void onRewardedAdLoaded(RewardItem adItem);
}
