/*
 * Its one call hands the manager an event listener; binder failures surface as RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the ads measurement manager (IMeasurementManager). */
public interface MeasurementManager extends IInterface {
    void registerEventListener(AnalyticsInterface listener) throws RemoteException;
}
