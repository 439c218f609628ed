/*
 * Client-side binder proxy for a native ad mapper reached through an IBinder. Each getter sends an
 * argument-free request with its own transaction code through transactForResult, reads one value
 * from the reply, recycles the reply and returns the value. Binder results are turned back into
 * local interfaces with the matching asInterface helpers. Event methods write their ObjectWrapper
 * arguments and call transactNoResult, which returns nothing. The codes and the order of written
 * values must match the remote stub, or calls reach the wrong method.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BinderProxyBase implements UnifiedAdSource {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        // The descriptor string names the remote interface and must equal the one the remote stub
        // uses.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final ImageHolder getIcon() {
        // Code 5: the reply carries a binder that NativeAdImageStub.asInterface wraps as an
        // ImageHolder.
        Parcel transactForResult = transactForResult(5, obtainParcel());
        ImageHolder localInterface = NativeAdImageStub.asInterface(transactForResult.readStrongBinder());
        // Recycled only after the value is read, since a recycled parcel can be handed out again
        // for other calls.
        transactForResult.recycle();
        return localInterface;
    }

    @Override
    public final NativeAdTextInfo getSecondaryIcon() {
        // Code 12: the reply binder is wrapped with NativeAdTextInfoStub.asInterface.
        Parcel transactForResult = transactForResult(12, obtainParcel());
        NativeAdTextInfo localInterface = NativeAdTextInfoStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return localInterface;
    }

    @Override
    public final String getHeadline() {
        // String getters each read one string: headline uses code 2, call to action 4, body 6,
        // store 7, advertiser 9 and price 10.
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final ObjectWrapper getMediaContentView() {
        // ObjectWrapper getters use codes 13, 14 and 15 and wrap the reply binder with
        // ObjectWrapper.Stub.asInterface.
        Parcel transactForResult = transactForResult(15, obtainParcel());
        ObjectWrapper localInterface = ObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return localInterface;
    }

    @Override
    public final String getCallToAction() {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        // Code 3: the whole image list is read by ParcelHelper.readArrayList before the reply is
        // recycled.
        ArrayList list = ParcelHelper.readArrayList(transactForResult);
        transactForResult.recycle();
        return list;
    }

    @Override
    public final void recordImpression() {
        // Code 19 sends an empty request and reads nothing back.
        transactNoResult(19, obtainParcel());
    }

    @Override
    public final String getPrice() {
        Parcel transactForResult = transactForResult(10, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getStore() {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        // The three wrappers are written in argument order, and the remote side must read them in
        // the same order for code 21.
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainParcel, objectWrapper);
        ParcelHelper.writeObjectWrapper(obtainParcel, objectWrapper2);
        ParcelHelper.writeObjectWrapper(obtainParcel, objectWrapper3);
        transactNoResult(21, obtainParcel);
    }

    @Override
    public final void handleClick(ObjectWrapper objectWrapper) {
        // Code 22 carries a single wrapper; untrackView uses the same layout with code 20.
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainParcel, objectWrapper);
        transactNoResult(22, obtainParcel);
    }

    @Override
    public final boolean hasOverrideImpressions() {
        Parcel transactForResult = transactForResult(17, obtainParcel());
        // Codes 17 and 18 each read one boolean through ParcelHelper.readBoolean.
        boolean result = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        ObjectWrapper localInterface = ObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return localInterface;
    }

    @Override
    public final ObjectWrapper getAdChoicesIcon() {
        Parcel transactForResult = transactForResult(14, obtainParcel());
        ObjectWrapper localInterface = ObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return localInterface;
    }

    @Override
    public final boolean hasOverrideClickHandling() {
        Parcel transactForResult = transactForResult(18, obtainParcel());
        boolean result = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return result;
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainParcel, objectWrapper);
        transactNoResult(20, obtainParcel);
    }

    @Override
    public final Bundle getExtras() {
        Parcel transactForResult = transactForResult(16, obtainParcel());
        // Code 16: the Bundle is read with Bundle.CREATOR through ParcelHelper.readParcelable.
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    @Override
    public final double getStarRating() {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        // Code 8 reads a double and returns it as is, with no range check.
        double readDouble = transactForResult.readDouble();
        transactForResult.recycle();
        return readDouble;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel transactForResult = transactForResult(11, obtainParcel());
        // Code 11: the reply binder is wrapped as a VideoController.
        VideoController localInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return localInterface;
    }

    @Override
    public final float getAspectRatio() {
        // Code 23 reads a float straight from the reply.
        Parcel transactForResult = transactForResult(23, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }
}
