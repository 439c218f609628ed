/*
 * Client-side binder proxy for the remote logging interface named in the constructor. Each method
 * packs its arguments into a parcel from obtainData and sends it with a fixed transaction code.
 * The codes must match the remote side. They are not in declaration order: setEventType sends 7
 * and setEventCode sends 6, so take care not to swap them when editing.
 */
package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;

public final class ClearcutProxy extends BinderProxyBase implements ClearcutService {
    public ClearcutProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void log() {
        // Sends a parcel that carries no arguments of its own.
        transact(3, obtainData());
    }

    @Override
    public final void start(ObjectWrapper objectWrapper, String str) {
        Parcel parcel = obtainData();
        // The wrapper is written as a binder before the string, and the remote side reads the
        // parcel in the same sequence.
        ParcelHelper.writeBinder(parcel, objectWrapper);
        parcel.writeString(str);
        transact(2, parcel);
    }

    @Override
    public final void setExperimentIds(int[] ids) {
        Parcel parcel = obtainData();
        // The given ids are not sent; a null array is written.
        parcel.writeIntArray(null);
        transact(4, parcel);
    }

    @Override
    public final void setData(byte[] bytes) {
        Parcel parcel = obtainData();
        // Parcel accepts a null array here and writes it as a null marker.
        parcel.writeByteArray(bytes);
        transact(5, parcel);
    }

    @Override
    public final void setEventType(int i) {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        transact(7, parcel);
    }

    @Override
    public final void setEventCode(int i) {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        transact(6, parcel);
    }

    @Override
    public final void startWithExtra(ObjectWrapper objectWrapper, String str, String extra) {
        Parcel parcel = obtainData();
        ParcelHelper.writeBinder(parcel, objectWrapper);
        parcel.writeString(str);
        // The extra string is not sent; null is written.
        parcel.writeString(null);
        transact(8, parcel);
    }
}
