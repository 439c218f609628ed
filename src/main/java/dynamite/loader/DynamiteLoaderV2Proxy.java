/*
 * Client for DynamiteLoaderV2. Both methods write a wrapper binder, the string, the integer and a
 * second wrapper binder, in that order, send the parcel under their own transaction code and turn
 * the returned binder back into an ObjectWrapper, reading it before the reply is recycled.
 */
package dynamite.loader;

import ads.client.BinderProxyBase;
import ads.client.ParcelHelper;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends BinderProxyBase implements DynamiteLoaderV2 {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, objectWrapper2);
        // Codes are counted per interface descriptor, so the fallback's 3 here is unrelated to
        // code 3 in DynamiteLoaderProxy.
        Parcel reply = transact(2, data);
        ObjectWrapper stub = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return stub;
    }

    @Override
    public final ObjectWrapper createModuleFallback(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, objectWrapper2);
        Parcel reply = transact(3, data);
        ObjectWrapper stub = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return stub;
    }
}
