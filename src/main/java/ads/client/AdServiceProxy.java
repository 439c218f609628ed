/*
 * The client side of a binder interface: each call writes the interface token and its argument,
 * sends a numbered transaction and, where a result is expected, reads the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Calls AdService on a remote binder; the codes follow the interface's order of methods. */
public final class AdServiceProxy extends BinderProxyBase implements AdService {
    /**
     * Must match the remote stub's descriptor, or the remote side rejects the interface token.
     */
    public static final String DESCRIPTOR = "ads.client.AdService";

    public AdServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    @Override
    public final ByteArrayParcelable fetchInfo(ParcelableInfo parcelableInfo) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(data, parcelableInfo);
        Parcel reply = transactAndReadException(1, data);
        ByteArrayParcelable result = ParcelHelper.readParcelable(reply, ByteArrayParcelable.CREATOR);
        // Recycled only after the result has been read from it.
        reply.recycle();
        return result;
    }

    @Override
    public final void registerCallback(BytesPayload bytesPayload) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(data, bytesPayload);
        transactVoid(2, data);
    }
}
