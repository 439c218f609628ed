/*
 * Sends a content ad mapper's calls across Binder as numbered transactions. Each getter uses
 * transactWithReply, reads one value from the reply and then recycles the reply. That value is a
 * string, a boolean, a typed list, a bundle, or a strong binder turned into an interface. The view
 * and impression calls write their arguments and use transactOneWay, so no reply is read. The
 * codes and the order of arguments must match the remote side, or a different call runs there.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Client-side Binder proxy for the remote content ad mapper; its codes are NativeContentAdMapperStub's. */
public final class NativeContentAdMapperProxy extends BinderProxyBase implements AdResponseService {

    public NativeContentAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    /**
     * Shared by the string getters; the value is read before recycle, since a recycled parcel goes
     * back to the pool for reuse.
     */
    private String readString(int code) {
        Parcel parcel = transactWithReply(code, obtainParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    /**
     * Used by codes 11 and 12; ParcelHelper.readBoolean reads the flag from the reply.
     */
    private boolean readBoolean(int code) {
        Parcel parcel = transactWithReply(code, obtainParcel());
        boolean value = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    /**
     * Used by codes 15, 20 and 21: the reply carries a strong binder, which
     * ObjectWrapper.Stub.asInterface turns into a wrapper.
     */
    private ObjectWrapper readWrapper(int code) {
        Parcel parcel = transactWithReply(code, obtainParcel());
        ObjectWrapper value = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return value;
    }

    /**
     * Writes a single wrapped view and sends it one-way, without waiting for a reply; handleClick,
     * trackView and untrackView use it with codes 9, 10 and 14.
     */
    private void sendView(int code, ObjectWrapper view) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, view);
        transactOneWay(code, parcel);
    }

    @Override
    public final String getHeadline() {
        return readString(2);
    }

    @Override
    public final List getImages() {
        // The reply of code 3 holds the images as a typed list, which ParcelHelper.readTypedList
        // reads.
        Parcel parcel = transactWithReply(3, obtainParcel());
        List images = ParcelHelper.readTypedList(parcel);
        parcel.recycle();
        return images;
    }

    @Override
    public final String getBody() {
        return readString(4);
    }

    @Override
    public final ImageHolder getLogo() {
        Parcel parcel = transactWithReply(5, obtainParcel());
        ImageHolder logo = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return logo;
    }

    @Override
    public final String getCallToAction() {
        return readString(6);
    }

    @Override
    public final String getAdvertiser() {
        return readString(7);
    }

    @Override
    public final void recordImpression() {
        // Code 8 adds no arguments to the parcel that obtainParcel returns.
        transactOneWay(8, obtainParcel());
    }

    @Override
    public final void handleClick(ObjectWrapper view) {
        sendView(9, view);
    }

    @Override
    public final void trackView(ObjectWrapper view) {
        sendView(10, view);
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        return readBoolean(11);
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return readBoolean(12);
    }

    @Override
    public final Bundle getExtras() {
        Parcel parcel = transactWithReply(13, obtainParcel());
        Bundle extras = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return extras;
    }

    @Override
    public final void untrackView(ObjectWrapper view) {
        sendView(14, view);
    }

    @Override
    public final ObjectWrapper getAdChoicesWrapper() {
        return readWrapper(15);
    }

    @Override
    public final VideoController getVideoController() {
        Parcel parcel = transactWithReply(16, obtainParcel());
        VideoController videoController = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }

    @Override
    public final NativeAdTextInfo getAdChoicesInfo() {
        Parcel parcel = transactWithReply(19, obtainParcel());
        NativeAdTextInfo adChoicesInfo = NativeAdTextInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return adChoicesInfo;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        return readWrapper(20);
    }

    @Override
    public final ObjectWrapper getAdView() {
        return readWrapper(21);
    }

    @Override
    public final void trackViews(ObjectWrapper view, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, view);
        ParcelHelper.writeStrongInterface(parcel, clickableViews);
        ParcelHelper.writeStrongInterface(parcel, nonClickableViews);
        transactOneWay(22, parcel);
    }
}
