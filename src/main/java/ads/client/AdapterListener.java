/*
 * Relays a mediation adapter's callbacks to two targets that are kept under the object's monitor.
 * The load listener, handed in through onResult, hears only load success and failure. The event
 * listener, set through setListener or setAdView, hears every callback. Each relay checks for
 * null, so a callback that arrives before a target is set is dropped for that target, not queued.
 * Every relay runs synchronized, so replacing a target never interleaves with a relay, and the
 * targets are called while the lock is held.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

/**
 * The IMediationAdapterListener that a mediation adapter's load reports to (ParserAdapter makes
 * one per adapter). Its load result goes to the AdLoadListener3 handed in by onResult; every event,
 * load result included, goes on to the listener that the format's AdLoader sets. Events arriving
 * before either is set reach only the one that is there.
 */
public final class AdapterListener extends MediationListenerStub implements MediationListener {
    @GuardedBy("this")
    public AdLoadListener3 loadListener;
    @GuardedBy("this")
    public AdEventCallbacks listener;

    @Override
    public final synchronized void onResult(AdLoadListener3 adLoadListener) {
        // A later onResult replaces the earlier load listener, and passing null detaches it.
        loadListener = adLoadListener;
    }

    public final synchronized void setListener(AdEventCallbacks listener) {
        // The new listener takes effect from the next relay, since the swap waits for any relay in
        // progress to release the monitor.
        this.listener = listener;
    }

    @Override
    public final void setAdView(AdEventCallbacks listener) {
        setListener(listener);
    }

    @Override
    public final synchronized void onAdLoaded() {
        // The load listener is told first and outside the try, so only a RemoteException from the
        // event listener is caught and logged.
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
        try {
            if (listener != null) {
                listener.onAdLoaded();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void reportError(int errorCode) {
        // Wraps onAdFailedToLoad so that a RemoteException from the failure relay is logged with
        // the #007 message instead of reaching the adapter.
        try {
            onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int errorCode) throws RemoteException {
        // Unlike onAdLoaded, this method lets a RemoteException from the event listener propagate;
        // reportError is the entry point that catches it.
        if (loadListener != null) {
            loadListener.onAdFailedToLoad(errorCode);
        }
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(int errorCode) throws RemoteException {
        // From here on, the relays reach only the event listener; the load listener gets no show,
        // click, reward or video callbacks.
        if (listener != null) {
            listener.onAdFailedToShow(errorCode);
        }
    }

    @Override
    public final synchronized void onAdOpened() throws RemoteException {
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdClicked() throws RemoteException {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() throws RemoteException {
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdClosed() throws RemoteException {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdInfo(BinderMarker adInfo) throws RemoteException {
        if (listener != null) {
            listener.onAdInfo(adInfo);
        }
    }

    @Override
    public final synchronized void onUserEarnedReward(AdEvent reward) throws RemoteException {
        if (listener != null) {
            listener.onUserEarnedReward(reward);
        }
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) throws RemoteException {
        if (listener != null) {
            listener.onAppEvent(name, data);
        }
    }

    @Override
    public final synchronized void onRewardItem(NativeCustomTemplateAd item, String data) throws RemoteException {
        if (listener != null) {
            listener.onRewardItem(item, data);
        }
    }

    @Override
    public final synchronized void onAdImpression() throws RemoteException {
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final synchronized void onVideoStart() throws RemoteException {
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    @Override
    public final synchronized void onVideoPause() throws RemoteException {
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    @Override
    public final synchronized void onVideoEnd() throws RemoteException {
        if (listener != null) {
            listener.onVideoEnd();
        }
    }

    @Override
    public final synchronized void onAdMetadata(Bundle adMetadata) throws RemoteException {
        if (listener != null) {
            listener.onAdMetadata(adMetadata);
        }
    }

    @Override
    public final synchronized void onRewardedAdOpened() throws RemoteException {
        if (listener != null) {
            listener.onRewardedAdOpened();
        }
    }

    @Override
    public final synchronized void onRewardedAdClosed() throws RemoteException {
        if (listener != null) {
            listener.onRewardedAdClosed();
        }
    }

    @Override
    public final synchronized void onRewardedAdError(String error) throws RemoteException {
        if (listener != null) {
            listener.onRewardedAdError(error);
        }
    }

    @Override
    public final synchronized void onRewardedAdLoaded(RewardItem adItem) throws RemoteException {
        if (listener != null) {
            listener.onRewardedAdLoaded(adItem);
        }
    }
}
