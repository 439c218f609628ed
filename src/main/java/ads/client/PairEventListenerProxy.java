/*
 * Sends an event's two strings to the remote listener as transaction 1, writing them in argument
 * order.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of IAppEventListener; code 1 carries the event's two strings, as AppEventListenerStub reads them. */
public final class PairEventListenerProxy extends BinderProxyBase implements PairEventListener {
    public PairEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onEventPair(String str, String str2) {
        Parcel data = obtainParcel();
        // The order must match the stub's reads; Parcel.writeString also accepts null.
        data.writeString(str);
        data.writeString(str2);
        sendTransaction(1, data);
    }
}
