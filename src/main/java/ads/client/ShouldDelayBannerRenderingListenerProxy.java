/*
 * Client-side binder proxy for the delay-banner-rendering listener. shouldHandleEvent sends the
 * wrapped object as transaction 2 and returns the boolean the remote side writes in its reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class ShouldDelayBannerRenderingListenerProxy extends BinderProxyBase implements
        AdEventListener3 {
    public ShouldDelayBannerRenderingListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean shouldHandleEvent(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeObject(obtainParcel, objectWrapper);
        Parcel transactForResult = transactForResult(2, obtainParcel);
        boolean createBooleanData = ParcelHelper.readBoolean(transactForResult);
        // The reply parcel is recycled after its boolean is read, because nothing reads from it
        // again.
        transactForResult.recycle();
        return createBooleanData;
    }
}
