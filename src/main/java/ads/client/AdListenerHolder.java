/*
 * Every event method reads the listener through the synchronized getter and then calls it outside
 * the lock. A listener that is cleared in between may therefore still get one last event, and the
 * listener's own code never runs while the holder's lock is held.
 */
package ads.client;

import android.os.RemoteException;

import androidx.annotation.Nullable;

/**
 * Holds the IAdListener that the client set on an ad manager, and tells it the load's outcome. A
 * load that ends before the client sets a listener, or after it clears it, is told to nobody.
 * Registered in a request's listener sets (InterstitialAdManager), it also tells the listener the
 * ad's failure, open, close, leaving the app, impression and click; the reward and video events of
 * the ad's notifier are not the IAdListener's.
 */
public final class AdListenerHolder implements AdLoadListener3, AdLoadListener, ErrorCallback2, AdEventListener6,
        ImpressionListener, AdClickListener {
    /**
     * Null until setAdListener is called, and null again after it is called with null; every event
     * method checks for null first.
     */
    @Nullable
    public AdEventListener5 listener;

    /**
     * Synchronized together with getListener, so a reader on another thread sees the latest value
     * set here.
     */
    public final synchronized void setAdListener(@Nullable AdEventListener5 listener) {
        this.listener = listener;
    }

    @Nullable
    public final synchronized AdEventListener5 getListener() {
        return listener;
    }

    @Override
    public final void onAdLoaded() {
        // A local copy, so that the null check and the call use the same listener even if another
        // thread swaps it in between.
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            // Only this call is wrapped: a RemoteException from it is logged with a warning and is
            // not reported anywhere else.
            try {
                listener.onAdFailedToLoad(errorCode);
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onError(int errorCode) {
        // An ErrorCallback2 error is reported like a load failure; for example, onError(3) reaches
        // the listener as onAdFailedToLoad(3).
        onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdOpened() {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdImpression() {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAppEvent(RemoteRewardItem rewardItem, String name, String data) {
    }

    @Override
    public final void onAdExposed() {
    }

    @Override
    public final void onAdClicked2() {
    }
}
