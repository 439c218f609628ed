/*
 * Runnable that passes 1 to onAdFailedToLoad on the listener stored in the owner's AdLoaderStub.
 */
package ads.client;

import android.os.RemoteException;

public final class LoadFailureNotifier implements Runnable {
    public final PlayServicesLoadListener owner;

    public LoadFailureNotifier(PlayServicesLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Does nothing when no listener is set; a RemoteException is logged as a warning, not
        // propagated.
        if (AdLoaderStub.getListener(this.owner.adListener) != null) {
            try {
                AdLoaderStub.getListener(this.owner.adListener).onAdFailedToLoad(1);
                return;
            } catch (RemoteException localRemoteException) {
                AdsLog.warn("Could not notify onAdFailedToLoad event.", localRemoteException);
                return;
            }
        }
    }
}
