/*
 * Relays ad lifecycle events to whichever RewardedAdCallback and RewardedAdSkuListener were set
 * most recently. The two setters and every forwarding method that uses a target lock on this, so a
 * setter that races an event takes effect either wholly before it or wholly after it. For each
 * target, the reward is rebuilt as a local Reward object from the remote item's type and amount.
 */
package ads.client;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

/**
 * A rewarded ad's (IRewardedAd) events, as its AdEventNotifier hands them on, for the
 * IRewardedAdCallback that the app's side set: the ad opened and closed, the reward (as a reward
 * item of this interface, of the same type and amount), and a show that failed. Events before a
 * callback is set are dropped.
 */
public final class RewardedCallbackForwarder implements AdEventListener6, ErrorCallback {
    /**
     * Each setRewardedCallback call replaces this field, and null means no callback is set.
     */
    @GuardedBy("this")
    public RewardedAdCallback callback;
    @GuardedBy("this")
    public RewardedAdSkuListener skuListener;

    /** The reward that the callback receives. */
    static final class Reward extends RewardItemBase {
        /**
         * Copied at construction, so readers get plain values without calling back into the remote
         * item.
         */
        final String type;
        final int amount;

        Reward(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public int getAmount() {
            return amount;
        }
    }

    public final synchronized void setRewardedCallback(RewardedAdCallback callback) {
        this.callback = callback;
    }

    /** The IRewardedAdSkuListener, told each reward with the event's two strings. */
    public final synchronized void setEventCallback(RewardedAdSkuListener skuListener) {
        this.skuListener = skuListener;
    }

    /** A show that failed, as the ad's show failure listeners hear it. */
    @Override
    public final void onError(int errorCode) {
        onAdFailedToShow(errorCode);
    }

    public final synchronized void onAdFailedToShow(int errorCode) {
        if (callback != null) {
            callback.onAdFailed(errorCode);
        }
    }

    @Override
    public final synchronized void onAppEvent(RemoteRewardItem rewardItem, String name, String data) {
        if (callback != null) {
            try {
                // Each target gets its own Reward instance. A RemoteException in this block is
                // logged and does not stop the SKU listener from being told.
                callback.onAdEvent(new Reward(rewardItem.getType(), rewardItem.getAmount()));
            } catch (RemoteException e) {
                AdsLog.warn("Could not read the reward item.", e);
            }
        }
        if (skuListener != null) {
            try {
                skuListener.onSkuAvailable(new Reward(rewardItem.getType(), rewardItem.getAmount()), name, data);
            } catch (RemoteException e) {
                AdsLog.warn("Could not read the reward item.", e);
            }
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (callback != null) {
            callback.onRewardedAdOpened();
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        if (callback != null) {
            callback.onRewardedAdClosed();
        }
    }

    /**
     * Exposure, leaving the application and clicks are not forwarded to either target.
     */
    @Override
    public final void onAdExposed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdClicked2() {
    }
}
