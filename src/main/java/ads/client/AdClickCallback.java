/*
 * Declares a binder interface whose single method reports an ad click.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdClickCallback extends IInterface {
    void onAdClicked() throws RemoteException;
}
