/*
 * Client proxy for a remote native app-install ad mapper reached through a binder. Getters send an
 * empty request under a fixed transaction code and decode one value from the reply: a string,
 * double, boolean, Bundle, typed list, or binder turned back into an interface. The reply parcel
 * is recycled once that value is read. Tracking, click and impression calls instead write zero to
 * three wrapped objects and send them one-way, with no reply to read or recycle.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class NativeAppInstallAdMapperProxy extends BinderProxyBase implements NativeAdApi {

    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final ImageHolder getIcon() {
        // Codes 2 through 22 each belong to exactly one method of this proxy and must match the
        // numbering the remote side dispatches on. Reusing or shifting a code sends the call to a
        // different remote method.
        Parcel parcel = transactWithReply(5, obtainParcel());
        // The returned binder goes through NativeAdImageStub.asInterface, so the caller gets an
        // ImageHolder rather than a raw IBinder.
        ImageHolder asInterface = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final NativeAdTextInfo getAdChoicesInfo() {
        Parcel parcel = transactWithReply(19, obtainParcel());
        NativeAdTextInfo asInterface = NativeAdTextInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final String getBody() {
        Parcel parcel = transactWithReply(2, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() {
        Parcel parcel = transactWithReply(6, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final ObjectWrapper getAdView() {
        // getAdView, getAdChoicesWrapper and getMediaView follow the same pattern and differ only
        // in code 21, 18 or 20. Each returns the remote object as an ObjectWrapper.
        Parcel parcel = transactWithReply(21, obtainParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final String getStore() {
        Parcel parcel = transactWithReply(4, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel parcel = transactWithReply(3, obtainParcel());
        // The images come back as the ArrayList built by ParcelHelper.readTypedList and are
        // returned as a raw List, so element types are unchecked at compile time.
        ArrayList readTypedList = ParcelHelper.readTypedList(parcel);
        parcel.recycle();
        return readTypedList;
    }

    @Override
    public final void recordImpression() {
        // Sent with transactOneWay, which produces no reply parcel, so there is nothing to read or
        // recycle afterward.
        transactOneWay(10, obtainParcel());
    }

    @Override
    public final String getHeadline() {
        Parcel parcel = transactWithReply(9, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getPrice() {
        Parcel parcel = transactWithReply(8, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        Parcel obtainParcel = obtainParcel();
        // The three wrappers are written in argument order, and the remote side reads them back in
        // that same order, so swapping arguments swaps their roles.
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper2);
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper3);
        transactOneWay(22, obtainParcel);
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        transactOneWay(16, obtainParcel);
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        Parcel parcel = transactWithReply(13, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return readBoolean;
    }

    @Override
    public final ObjectWrapper getAdChoicesWrapper() {
        Parcel parcel = transactWithReply(18, obtainParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        Parcel parcel = transactWithReply(20, obtainParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        Parcel parcel = transactWithReply(14, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return readBoolean;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        transactOneWay(11, obtainParcel);
    }

    @Override
    public final void handleClick(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        transactOneWay(12, obtainParcel);
    }

    @Override
    public final Bundle getExtras() {
        Parcel parcel = transactWithReply(15, obtainParcel());
        Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final double getStarRating() {
        // The rating is returned exactly as the double read from the reply, with no range or
        // rounding applied here.
        Parcel parcel = transactWithReply(7, obtainParcel());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel parcel = transactWithReply(17, obtainParcel());
        VideoController asInterface = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
