/*
 * Binder-side receiver for IAppEventListener: asInterface picks a local object or a proxy, and
 * transaction 1 becomes an onEventPair call.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppEventListenerStub extends BinderBase implements PairEventListener {
    public static PairEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process that already implements PairEventListener is returned
        // directly; any other goes through a PairEventListenerProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (queryLocalInterface instanceof PairEventListener) {
            return (PairEventListener) queryLocalInterface;
        }
        return new PairEventListenerProxy(iBinder);
    }

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override // ads.client.BinderBase
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false and is not handled here; for code 1 the two strings are
        // read in order as the pair.
        if (i != 1) {
            return false;
        }
        onEventPair(parcel.readString(), parcel.readString());
        parcel2.writeNoException();
        return true;
    }
}
