/*
 * Binder interface for ad lifecycle callbacks, where only onAdFailedToLoad, which takes an int,
 * declares RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public
interface AdEventListener5 extends IInterface {
    void onAdFailedToLoad(int i) throws RemoteException;

    void onAdClicked();

    void onAdLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdImpression();
}
