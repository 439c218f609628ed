/*
 * Sends custom-rendered-ad calls across a binder, each method filling a parcel and transacting
 * with its code; the two getters read one string from the reply, and the other methods read no
 * reply data.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Client side of ICustomRenderedAd, with CustomRenderedAdStub's codes: 1 body, 2 headline, 3 set ad, 4 click, 5 impression. */
public final class NativeAdCallbacksProxy extends BinderProxyBase implements NativeAdCallbacks {
    public NativeAdCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final String getBody() {
        Parcel reply = transact(1, obtainParcel());
        // The reply is recycled right after this, so the string must be read first.
        String body = reply.readString();
        reply.recycle();
        return body;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = transact(2, obtainParcel());
        String headline = reply.readString();
        reply.recycle();
        return headline;
    }

    @Override
    public final void setNativeAd(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        // The wrapper is written as a strong binder, which the other side unwraps.
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        sendTransaction(3, data);
    }

    @Override
    public final void recordClick() {
        sendTransaction(4, obtainParcel());
    }

    @Override
    public final void recordImpression() {
        sendTransaction(5, obtainParcel());
    }
}
