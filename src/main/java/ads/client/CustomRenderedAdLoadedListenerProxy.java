/*
 * Writes the callbacks object into a parcel from the base class and sends it under code 1, so the
 * receiving stub must read the same code and layout.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of IOnCustomRenderedAdLoadedListener; code 1 carries the ad, as CustomRenderedAdLoadedListenerStub reads it. */
public final class CustomRenderedAdLoadedListenerProxy extends BinderProxyBase implements VideoEventListenerApi {
    public CustomRenderedAdLoadedListenerProxy(IBinder binder) {
        // The descriptor string must match the one the receiving stub expects.
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public final void setVideoEventListener(NativeAdCallbacks nativeAdCallbacks) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, nativeAdCallbacks);
        sendTransaction(1, data);
    }
}
