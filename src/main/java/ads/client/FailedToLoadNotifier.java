/*
 * Runnable that reports load failure code 1 to the owning StubAdView's listener, if one is set,
 * logging instead of throwing when the remote call fails.
 */
package ads.client;

import android.os.RemoteException;

public final class FailedToLoadNotifier implements Runnable {
    public final StubAdView owner;

    public FailedToLoadNotifier(StubAdView stubAdView) {
        this.owner = stubAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (StubAdView.getListener(this.owner) != null) {
            try {
                StubAdView.getListener(this.owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
