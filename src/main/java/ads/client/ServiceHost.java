/*
 * Answers binder transactions for an Asset by calling the subclass's getDescription or getDomain
 * and writing the string into the reply. asInterface gives a client the in-process object where
 * one exists and an AssetProxy over the binder otherwise.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Server side of Asset (a mute reason): code 1 the description, 2 the domain. */
public abstract class ServiceHost extends BinderBase implements Asset {
    public static final String DESCRIPTOR = "ads.client.Asset";

    public ServiceHost() {
        super(DESCRIPTOR);
    }

    /** Null for a null binder, the local object in the same process, a proxy otherwise. */
    public static Asset asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A local object that is not an Asset still gets a proxy, so a non-null binder always
        // yields an Asset.
        return local instanceof Asset ? (Asset) local : new AssetProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false and writes nothing to the reply. The data parcel is never
        // read, because neither call takes arguments.
        if (code != 1 && code != 2) {
            return false;
        }
        String value = code == 1 ? getDescription() : getDomain();
        // The no-exception marker goes before the string, in the usual AIDL reply order.
        reply.writeNoException();
        reply.writeString(value);
        return true;
    }
}
