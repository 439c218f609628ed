/*
 * Binder interface for a reward's amount and type. Either call can fail with RemoteException
 * across the process boundary.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of a reward item (reward.client.IRewardItem). */
public interface RemoteRewardItem extends IInterface {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
