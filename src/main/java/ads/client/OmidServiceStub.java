/*
 * The receiving side of a binder interface. asInterface returns the in-process implementation when
 * the binder belongs to this process, and otherwise wraps the binder in OmidProxy. Subclasses
 * supply the RemoteQueryService methods. dispatchTransaction reads each incoming call's arguments
 * from the parcel in order, invokes the method and writes any result. A code it doesn't know
 * returns false, leaving that call unhandled here.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class OmidServiceStub extends BinderBase implements RemoteQueryService {

    public static RemoteQueryService asInterface(IBinder binder) {
        if (binder == null)
            return null;

        // This string must equal the one given to the superclass constructor; otherwise the local
        // lookup returns nothing and every caller gets a proxy.
        String descriptor = "com.google.android.gms.ads.omid.IOmid";
        IInterface oldInterface = binder.queryLocalInterface(descriptor);

        // A local object of any other type also falls back to a proxy.
        return oldInterface instanceof RemoteQueryService
            ? (RemoteQueryService) oldInterface
            : new OmidProxy(binder);
    }

    protected OmidServiceStub() {
        super("com.google.android.gms.ads.omid.IOmid");
    }

    /** The calls in OmidProxy's codes and argument order; a one-way call writes no reply. */
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                boolean result = registerListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, result);
                return true;
            }
            case 4:
                addListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                return true;
            case 5: {
                ObjectWrapper listener = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The two binders are read in order: the first becomes the first argument, the
                // second the second.
                unregisterListener(listener, ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
            case 6: {
                String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            }
            case 7:
                removeListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                return true;
            case 9: {
                String id = data.readString();
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Java evaluates arguments left to right. The parcel is therefore read as a
                // string, a binder, then four strings, which must match the order in which the
                // caller wrote them.
                ObjectWrapper result = queryWithArgs(id, wrapper, data.readString(), data.readString(),
                        data.readString(), data.readString());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            }
            default:
                return false;
        }
    }

}
