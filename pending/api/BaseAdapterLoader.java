package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The module side of IAdapterCreator: answers ServiceLookupProxy's codes 1 to 3. */
public abstract class BaseAdapterLoader extends BinderBase implements ServiceLookup {
    public BaseAdapterLoader() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static ServiceLookup asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return iface instanceof ServiceLookup ? (ServiceLookup) iface : new ServiceLookupProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                MediationAdapter adapter = getChannelByName(data.readString());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adapter);
                return true;
            case 2:
                boolean feature = hasFeature(data.readString());
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, feature);
                return true;
            case 3:
                IAdLoaderService service = getProviderByName(data.readString());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, service);
                return true;
            default:
                return false;
        }
    }
}
