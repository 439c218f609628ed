/*
 * Client-side binder proxy: newBannerView writes its arguments into a parcel from obtainParcel,
 * sends transaction code 2 through the inherited transact, and returns the strong binder that the
 * remote side writes into the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder proxy that forwards calls to a remote IAdManagerCreator.
 */
public final class AdManagerCreatorProxy extends BinderProxyBase implements AdViewCreator {

    public AdManagerCreatorProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder newBannerView(ObjectWrapper context,
                                       AdSize adSize,
                                       String adUnitId,
                                       ServiceLookup serviceLookup,
                                       int clientVersion,
                                       int versionCodeOnServer) {
        Parcel parcel = obtainParcel();
        // The write order must match the order in which the remote side reads: context, ad size,
        // ad unit id, service lookup, client version, then server version code.
        ParcelHelper.writeStrongInterface(parcel, context);
        ParcelHelper.writeParcelable(parcel, adSize);
        parcel.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(parcel, serviceLookup);
        parcel.writeInt(clientVersion);
        parcel.writeInt(versionCodeOnServer);
        Parcel output = transact(2, parcel);
        // The binder is read before the reply parcel is recycled, because a recycled parcel must
        // not be read again.
        IBinder result = output.readStrongBinder();
        output.recycle();
        return result;
    }
}
