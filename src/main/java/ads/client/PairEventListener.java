/*
 * Binder interface with a single callback that takes two strings and may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface PairEventListener extends IInterface {
    void onEventPair(String str, String str2) throws RemoteException;
}
