/*
 * Client side of the DynamiteLoader Binder interface. Each method writes its arguments into a
 * parcel from obtainParcel, sends it with transact under a fixed transaction code, reads one
 * result from the reply and recycles the reply. The descriptor given to the base class and the
 * order of arguments in each parcel must match what the remote side reads.
 */
package dynamite.loader;

import ads.client.BinderProxyBase;
import ads.client.ParcelHelper;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BinderProxyBase implements DynamiteLoader {

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final ObjectWrapper createModule(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // Transaction codes do not follow declaration order (createModule 2, getRemoteVersion 3,
        // createModuleFallback 4, getLocalVersion 5, getVersion 6), so each code must stay tied to
        // its method rather than to its position.
        Parcel reply = transact(2, data);
        // asInterface yields null when the reply holds a null binder, so callers must be ready for
        // a null module.
        ObjectWrapper stub = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return stub;
    }

    @Override
    public final int getLocalVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transact(5, data);
        // The result is read before recycle, since a recycled parcel must not be read again.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getRemoteVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transact(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper createModuleFallback(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transact(4, data);
        ObjectWrapper stub = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return stub;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = transact(6, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
