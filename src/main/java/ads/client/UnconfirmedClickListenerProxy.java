/*
 * Client-side proxy that sends unconfirmed-click events over a binder. Transaction 1 carries a
 * string, and transaction 2 carries no arguments.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends BinderProxyBase implements UnconfirmedClickListener2 {
    public UnconfirmedClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClick(String str) {
        Parcel parcel = newDataParcel();
        // The click string is the only argument written for transaction 1.
        parcel.writeString(str);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onUnconfirmedClickReset() {
        sendTransaction(2, newDataParcel());
    }
}
