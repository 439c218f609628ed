/*
 * Client-side proxy for a remote native app-install ad: each method sends one binder transaction
 * under a fixed code and decodes the reply into a Java value. Text fields come back as strings,
 * images as a list, extras as a Bundle, and views, controllers and attribution as binders turned
 * into interfaces. The codes, and the order of values written and read, must match
 * NativeAppInstallAdStub.dispatchTransaction, which maps the same codes to the same methods. Each
 * reply parcel is recycled only after its value has been read.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdProxy extends BinderProxyBase implements NativeAppInstallAd {
    public NativeAppInstallAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final void destroy() {
        // Code 12 carries no arguments and nothing is read back.
        transact(12, obtainParcel());
    }

    @Override
    public final NativeAdTextInfo getAttributionInfo() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(17, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        NativeAdTextInfo attributionInfo = null;
        // A null binder gives null. A local NativeAdTextInfo is returned as it is; anything else is
        // wrapped in a proxy.
        if (readStrongBinder != null) {
            // The lookup uses the attribution-info descriptor, not this ad's, so an in-process
            // attribution object is found by its own interface.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof NativeAdTextInfo) {
                attributionInfo = (NativeAdTextInfo) queryLocalInterface;
            } else {
                attributionInfo = new AttributionInfoProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return attributionInfo;
    }

    @Override
    public final String getCallToAction() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(7, obtainParcel);
        // Parcel.readString gives null when the remote side wrote a null string, so callers may
        // see null text.
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiserName() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(19, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(3, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(8, obtainParcel);
        // Read as a raw double, which has no null form, so the remote side always supplies some
        // number.
        double readDouble = transactAndRead.readDouble();
        transactAndRead.recycle();
        return readDouble;
    }

    @Override
    public final String getHeadline() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(10, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(4, obtainParcel);
        // Code 4 pairs with the stub's writeList; the element types are whatever the remote side
        // wrote.
        ArrayList readArrayList = ParcelHelper.readArrayList(transactAndRead);
        transactAndRead.recycle();
        return readArrayList;
    }

    @Override
    public final Bundle getExtras() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(11, obtainParcel);
        // Read with Bundle.CREATOR to pair with the stub's writeParcelable for code 11.
        Bundle bundle = ParcelHelper.readTypedObject(transactAndRead, Bundle.CREATOR);
        transactAndRead.recycle();
        return bundle;
    }

    @Override
    public final String getStore() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(9, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getPrice() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(5, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(13, obtainParcel);
        // Null and local-object handling is left to VideoControllerStub.asInterface instead of
        // being written out as in getMediaContent.
        VideoController asInterface = VideoControllerStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final ImageHolder getMediaContent() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(6, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        ImageHolder imageHolder = null;
        // Same three-way choice as for attribution: a null binder gives null, an in-process
        // ImageHolder is returned directly, and any other binder is wrapped in a
        // NativeAdImageProxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof ImageHolder) {
                imageHolder = (ImageHolder) queryLocalInterface;
            } else {
                imageHolder = new NativeAdImageProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return imageHolder;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(18, obtainParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final void recordImpression(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        // The bundle is written into the request, and code 14 sends it without reading a result.
        ParcelHelper.writeBundle(obtainParcel, bundle);
        transact(14, obtainParcel);
    }

    @Override
    public final boolean performClick(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, bundle);
        // Code 15 is the only call here that both sends data and reads a result: the bundle goes
        // out and a boolean comes back through ParcelHelper.readBoolean, pairing with the stub's
        // writeBoolean.
        Parcel transactAndRead = transactAndRead(15, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        // Code 16 sends the bundle and reads nothing back, like recordImpression.
        ParcelHelper.writeBundle(obtainParcel, bundle);
        transact(16, obtainParcel);
    }
}
