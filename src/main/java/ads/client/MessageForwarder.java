package ads.client;

import android.os.RemoteException;

import ads.signals.mediation.Forwarder;
import ads.signals.mediation.Message;

/** Forwards a message string to a {@link RewardedCallback}. */
public final class MessageForwarder implements Forwarder<Message, Object> {

  public final RewardedCallback target;
  public final RtbAdapterWrapper wrapper;

  /** The receiver and the wrapper are kept; the callbacks are not used. */
  public MessageForwarder(
      RtbAdapterWrapper adapter, RewardedCallback target, AdEventCallbacks eventCallbacks) {
    this.target = target;
    this.wrapper = adapter;
  }

  /** A won bid: its ad is the one that the wrapper shows (showRewarded), and the load succeeds. */
  @Override
  public final void onSuccess(Message ad) {
    wrapper.rewardedAd = ad;
    target.onRewardedSuccess();
  }

  @Override
  public final void onMessage(String message) {
    // A RemoteException from the receiver is logged with an empty message and not rethrown, so
    // callers never see it.
    try {
      target.onRewardedFailed(message);
    } catch (RemoteException e) {
      AdsLog.error("", e);
    }
  }
}
