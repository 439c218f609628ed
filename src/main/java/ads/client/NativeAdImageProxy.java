/*
 * Client-side proxy that fetches an ad image's drawable, URI, scale, width and height from a
 * remote binder, one transaction per value under codes 1 through 5. Each getter sends an empty
 * request, reads one value from the reply parcel and recycles that parcel before returning.
 */
package ads.client;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class NativeAdImageProxy extends BinderProxyBase implements ImageHolder {
    public NativeAdImageProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final ObjectWrapper getDrawable() {
        Parcel data = obtainParcel();
        Parcel reply = transactAndRead(1, data);
        ObjectWrapper drawable = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // Recycling has to come after the read, because a recycled parcel goes back to the pool
        // and can no longer be read.
        reply.recycle();
        return drawable;
    }

    @Override
    public final Uri getUri() {
        Parcel data = obtainParcel();
        Parcel reply = transactAndRead(2, data);
        // The Uri is rebuilt from the reply through Uri.CREATOR.
        Uri uri = ParcelHelper.readTypedObject(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel data = obtainParcel();
        Parcel reply = transactAndRead(3, data);
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final int getWidth() {
        Parcel data = obtainParcel();
        Parcel reply = transactAndRead(4, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getHeight() {
        Parcel data = obtainParcel();
        Parcel reply = transactAndRead(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
