package ads.client;

import android.os.RemoteException;

import androidx.annotation.Nullable;

/**
 * Holds the IAdListener that the client set on an ad manager, and tells it the load's outcome. A
 * load that ends before the client sets a listener, or after it clears it, is told to nobody.
 */
public final class AdListenerHolder implements AdLoadListener3 {
    @Nullable
    public AdEventListener5 listener;

    public final synchronized void setAdListener(@Nullable AdEventListener5 listener) {
        this.listener = listener;
    }

    @Nullable
    public final synchronized AdEventListener5 getListener() {
        return listener;
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdEventListener5 listener = getListener();
        if (listener != null) {
            try {
                listener.onAdFailedToLoad(errorCode);
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
    }
}
