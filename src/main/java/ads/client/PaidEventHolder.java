/*
 * Every event goes through send, which holds this object's lock, checks for a listener and turns a
 * RemoteException into a log entry. The listener can be set at any time, and only events that come
 * after it arrive. A reward also goes to each SKU listener in its own locked loop, where one
 * listener's failure does not stop the rest. onError reuses onAdFailedToLoad, and the impression
 * is deliberately dropped.
 */
package ads.client;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

/**
 * A full-screen ad's rewarded video events, as its AdEventNotifier hands them on, for the
 * IRewardedVideoAd listener that the app's side set: the reward, the ad opened, closed and left,
 * and the video's start (onAdExposed) and completion (onAdClicked2), as a mediation adapter's
 * video events reach them (AdEventListener, StatusCallbackAdapter), and a load's failure. Events before a listener is set are dropped; a remote
 * failure is only logged.
 */
public final class PaidEventHolder implements AdEventListener6, ErrorCallback2, AdLoadListener, ImpressionListener {
    /**
     * Null until setListener is called; send skips events while it stays null.
     */
    @GuardedBy("this")
    public RewardedAdListener listener;

    /** The IRewardedAdSkuListeners, told each reward with the event's two strings. */
    @GuardedBy("this")
    public final List<RewardedAdSkuListener> skuListeners = new ArrayList<>();

    public final synchronized void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Listeners are only ever added; there is no removal, and duplicates are kept.
     */
    public final synchronized void addSkuListener(RewardedAdSkuListener skuListener) {
        skuListeners.add(skuListener);
    }

    /**
     * A RemoteException-throwing step, so each event can be a lambda and send can catch the
     * failure in one place.
     */
    private interface Event {
        void sendTo(RewardedAdListener listener) throws RemoteException;
    }

    /**
     * The lock is held during the remote call, so a concurrent setListener waits until the call
     * returns.
     */
    private synchronized void send(Event event) {
        if (listener != null) {
            try {
                event.sendTo(listener);
            } catch (RemoteException e) {
                AdsLog.warn("Could not notify the rewarded video listener.", e);
            }
        }
    }

    /** A load that failed, with its error code (RewardedVideoAdImpl's, for an ad unit it can't load). */
    public final void onAdFailedToLoad(int errorCode) {
        send(listener -> listener.onAdFailedToLoad(errorCode));
    }

    /** The ad loaded (the request's load listener, PaidEventCallback). */
    @Override
    public final void onAdLoaded() {
        send(RewardedAdListener::onAdLoaded);
    }

    /** A load failure as the request's failure listeners hear it. */
    @Override
    public final void onError(int errorCode) {
        // A failure from the failure listeners follows the same path as a direct failure, with the
        // same code.
        onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAppEvent(RemoteRewardItem rewardItem, String name, String data) {
        // The reward goes to the main listener first, under one lock acquisition. The SKU loop
        // takes the lock again, so a listener change can fall between the two.
        send(listener -> listener.onUserEarnedReward(rewardItem));
        synchronized (this) {
            for (RewardedAdSkuListener skuListener : skuListeners) {
                try {
                    // Each SKU listener gets a new Reward built from the item's type and amount,
                    // along with the event's name and data.
                    skuListener.onSkuAvailable(new RewardedCallbackForwarder.Reward(rewardItem.getType(), rewardItem.getAmount()), name, data);
                } catch (RemoteException e) {
                    // A failing listener is logged and the loop moves on to the next one.
                    AdsLog.warn("Could not read the reward item.", e);
                }
            }
        }
    }

    /** The IRewardedVideoAd listener hears no impression. */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdExposed() {
        // The video start is carried by the exposure event.
        send(RewardedAdListener::onVideoStarted);
    }

    @Override
    public final void onAdOpened() {
        send(RewardedAdListener::onAdOpened);
    }

    @Override
    public final void onAdClosed() {
        send(RewardedAdListener::onAdClosed);
    }

    @Override
    public final void onAdLeftApplication() {
        send(RewardedAdListener::onAdLeftApplication);
    }

    @Override
    public final void onAdClicked2() {
        // The video completion is carried by this second click event.
        send(RewardedAdListener::onVideoCompleted);
    }
}
