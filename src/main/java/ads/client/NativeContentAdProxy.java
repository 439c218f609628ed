/*
 * Client-side proxy for a remote native content ad, built like the app-install proxy but with its
 * own code table: each method sends one transaction and decodes one value from the reply. For
 * example, the headline is code 3 here but 10 for app-install ads, and the body is 5 here but 3
 * there, so codes can't be copied between the two. Calls that take a Bundle write it into the
 * request, and only performClick also reads a result. Replies are recycled after their value is
 * read.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdProxy extends BinderProxyBase implements NativeContentAd {
    public NativeContentAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final void destroy() {
        // Code 10 here, not 12 as for app-install ads.
        transact(10, obtainParcel());
    }

    @Override
    public final NativeAdTextInfo getAttributionInfo() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(15, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        NativeAdTextInfo attributionInfo = null;
        // Code 15 here; a null binder, a local object and a remote binder are handled the same
        // three ways as in the app-install proxy.
        if (readStrongBinder != null) {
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
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() {
        Parcel obtainParcel = obtainParcel();
        // Code 8, which app-install ads use for the star rating; this proxy has no star-rating
        // call.
        Parcel transactAndRead = transactAndRead(8, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(5, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getHeadline() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(3, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(4, obtainParcel);
        // Code 4 returns the images list for both ad kinds and is read back with
        // ParcelHelper.readArrayList.
        ArrayList readArrayList = ParcelHelper.readArrayList(transactAndRead);
        transactAndRead.recycle();
        return readArrayList;
    }

    @Override
    public final ObjectWrapper getLogo() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        // The logo takes code 2, which app-install ads use for the media view; here the media view
        // is code 16.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final Bundle getExtras() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(9, obtainParcel);
        // Extras come back as a typed Bundle under code 9.
        Bundle bundle = ParcelHelper.readTypedObject(transactAndRead, Bundle.CREATOR);
        transactAndRead.recycle();
        return bundle;
    }

    @Override
    public final String getStore() {
        Parcel obtainParcel = obtainParcel();
        // Store is code 17 here, against 9 for app-install ads.
        Parcel transactAndRead = transactAndRead(17, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(16, obtainParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(11, obtainParcel);
        // Code 11 here; the binder is turned into a VideoController by
        // VideoControllerStub.asInterface.
        VideoController asInterface = VideoControllerStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final ImageHolder getImage() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(6, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        ImageHolder imageHolder = null;
        // A null binder stays null, an in-process ImageHolder is returned directly, and any other
        // binder is wrapped in a NativeAdImageProxy.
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
    public final void recordImpression(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        // The bundle goes into the request, code 14 sends it, and nothing is read back.
        ParcelHelper.writeBundle(obtainParcel, bundle);
        transact(14, obtainParcel);
    }

    @Override
    public final boolean performClick(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, bundle);
        // Code 13 here against 15 for app-install ads; the boolean result is read with
        // ParcelHelper.readBoolean.
        Parcel transactAndRead = transactAndRead(13, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final void updateExtras(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        // Sends the bundle under code 12 and reads nothing back; app-install ads use code 12 for
        // destroy instead.
        ParcelHelper.writeBundle(obtainParcel, bundle);
        transact(12, obtainParcel);
    }
}
