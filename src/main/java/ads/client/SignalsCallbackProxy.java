/*
 * Marshals each callback into a Parcel and sends it over the binder under the interface descriptor
 * passed to the base class.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Sends ISignalsCallback calls (SignalsCallbackStub's codes: 1 onSuccess, 2 onFailure). */
public final class SignalsCallbackProxy extends BinderProxyBase implements RemoteSignalsCallback {
    public SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void onSuccess(String signals) {
        Parcel parcel = obtainParcel();
        parcel.writeString(signals);
        // The code picks the remote method. The returned parcel is recycled at once because
        // nothing is read from it.
        transact(1, parcel).recycle();
    }

    @Override
    public final void onFailure(String error) {
        Parcel parcel = obtainParcel();
        parcel.writeString(error);
        transact(2, parcel).recycle();
    }
}
