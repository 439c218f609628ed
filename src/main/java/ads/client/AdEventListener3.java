/*
 * Binder callback contract that decides whether an event, passed as an ObjectWrapper, should be
 * handled.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdEventListener3 extends IInterface {
    boolean shouldHandleEvent(ObjectWrapper objectWrapper) throws RemoteException;
}
