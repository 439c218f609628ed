/*
 * Relays ad click notifications to a callback that can be replaced at any time. The callback field
 * is guarded by the instance lock, so setting it and dispatching a click never interleave.
 */
package ads.client;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

/**
 * AdClickListener proxy.
 */
public final class AdListenerProxy implements AdClickListener {

    @GuardedBy("this")
    public AdClickCallback adListener;

    public final synchronized void setAdListener(AdClickCallback adListener) {
        this.adListener = adListener;
    }

    @Override
    public final synchronized void onAdClicked() {
        if (adListener != null) {
            try {
                // A null callback silently drops the click. A RemoteException from the callback is
                // logged and swallowed, so the caller never sees it.
                adListener.onAdClicked();
            } catch (RemoteException error) {
                AdsLog.warn("Remote Exception at onAdClicked.", error);
            }
        }
    }
}
