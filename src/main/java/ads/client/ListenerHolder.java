/*
 * A binder interface with one remote callback that takes the list of adapter statuses; callers
 * must handle RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Told when the SDK's initialization is complete, with the adapters' statuses. */
public interface ListenerHolder extends IInterface {
    void onInitializationComplete(List<FlagValueParcel> statuses) throws RemoteException;
}
