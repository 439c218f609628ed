/*
 * Receiving side of a binder listener. asInterface turns an IBinder into a VideoEventListenerApi,
 * and dispatchTransaction decodes the incoming call and hands a NativeAdCallbacks to
 * setVideoEventListener, which a subclass supplies.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomRenderedAdLoadedListenerStub extends BinderBase implements VideoEventListenerApi {

    public CustomRenderedAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    public static VideoEventListenerApi asInterface(IBinder iBinder) {
        // A null binder maps to null rather than to a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        // A same-process binder returns its local object directly; otherwise calls go through
        // CustomRenderedAdLoadedListenerProxy.
        return (VideoEventListenerApi) (queryLocalInterface instanceof VideoEventListenerApi ? queryLocalInterface : new CustomRenderedAdLoadedListenerProxy(iBinder));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int i2) {
        if (i != 1) {
            // Only code 1 is handled; false tells the caller the code is unknown here.
            return false;
        }
        NativeAdCallbacks nativeAdCallbacksProxy = null;
        IBinder readStrongBinder = in.readStrongBinder();

        // A null binder is passed on as null callbacks; a local object is used as is, and a remote
        // one is wrapped in NativeAdCallbacksProxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
            nativeAdCallbacksProxy = queryLocalInterface instanceof NativeAdCallbacks ? (NativeAdCallbacks) queryLocalInterface : new NativeAdCallbacksProxy(readStrongBinder);
        }
        setVideoEventListener(nativeAdCallbacksProxy);
        out.writeNoException();
        return true;
    }
}
