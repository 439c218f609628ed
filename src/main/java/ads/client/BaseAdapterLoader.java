/*
 * Receives adapter-creator calls over Binder and turns each one into one of the abstract lookup
 * methods, writing the result into the reply. asInterface gives callers either the local object or
 * a proxy, so the codes handled here must stay in step with the proxy's.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


/** Server side of IAdapterCreator (ServiceLookup); ServiceLookupProxy sends the same codes. */
public abstract class BaseAdapterLoader extends BinderBase implements ServiceLookup {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public BaseAdapterLoader() {
        super(DESCRIPTOR);
    }

    public static ServiceLookup asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // In the same process queryLocalInterface returns the object attached under DESCRIPTOR, so
        // calls skip parceling.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ServiceLookup ? (ServiceLookup) local : new ServiceLookupProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case reads one string and writes the no-exception marker before the result, so the
        // proxy's readException passes. Unknown codes return false, which reports them as
        // unhandled.
        switch (code) {
            case 1: {
                MediationAdapter adapter = createAdapter(data.readString());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adapter);
                return true;
            }
            case 2: {
                boolean customEvent = isCustomEventClass(data.readString());
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, customEvent);
                return true;
            }
            case 3: {
                IAdLoaderService adapter = createAdapterV1(data.readString());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adapter);
                return true;
            }
            default:
                return false;
        }
    }
}
