/*
 * Receiving side of the unconfirmed-click listener. dispatchTransaction maps code 1 to
 * onUnconfirmedClick with a string read from the data parcel, and code 2 to
 * onUnconfirmedClickReset.
 */
package ads.client;

import android.os.Parcel;

public abstract class UnconfirmedClickListenerStub extends BinderBase implements
        UnconfirmedClickListener2 {

    public UnconfirmedClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        switch (what) {
            case 1:
                onUnconfirmedClick(data.readString());
                break;
            case 2:
                onUnconfirmedClickReset();
                break;
            default :
                return false;
        }
        // Handled codes get a no-exception marker written to the reply before the method returns
        // true. Unknown codes return false earlier and leave the reply untouched.
        reply.writeNoException();
        return true;
    }
}
