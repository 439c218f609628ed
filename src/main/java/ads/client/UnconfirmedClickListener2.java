/*
 * Binder interface for unconfirmed-click events. One call carries a URL string and the other
 * carries no data.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnconfirmedClickListener2 extends IInterface {
    void onUnconfirmedClick(String url) throws RemoteException;
    void onUnconfirmedClickReset() throws RemoteException;
}
