/*
 * Stub base for Binder services. It attaches itself under a descriptor, checks the interface token
 * on incoming calls and hands them to dispatchTransaction, which subclasses override to decode
 * each call code.
 */
package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderBase extends Binder implements IInterface {
    public BinderBase(String descriptor) {
        // Attaching this object lets queryLocalInterface return it to callers in the same process,
        // who then skip parceling.
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so passing it over Binder hands out this object.
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean dispatched = false;
        // Codes above LAST_CALL_TRANSACTION (0x00FFFFFF) are Binder system codes, handled by the
        // base class.
        if (i > 16777215) {
            dispatched = super.onTransact(i, parcel, reply, flags);
        } else {
            // Ordinary call codes must carry the matching interface token; a mismatch throws
            // SecurityException.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        if (dispatched) {
            return true;
        }
        // Reached for every ordinary code, and for system codes the base class did not handle.
        return this.dispatchTransaction(i, parcel, reply, flags);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
