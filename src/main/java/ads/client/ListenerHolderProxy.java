/*
 * asInterface returns null for a null binder, and the local object when queryLocalInterface finds
 * one under the descriptor. Otherwise it returns a proxy. The proxy writes the status list into a
 * parcel, transacts with code 1, and recycles what transact returns.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * The module's side of a client's initialization listener, as AdManagerStub's call 3 receives it.
 * The tree names no descriptor or code for this listener: it uses ListenerHolder's name and code 1.
 */
public final class ListenerHolderProxy extends BinderProxyBase implements ListenerHolder {
    public ListenerHolderProxy(IBinder binder) {
        super(binder, "ads.client.ListenerHolder");
    }

    public static ListenerHolder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This string must match the descriptor the local side registers; if it differs, the
        // lookup misses and a proxy is used even within the process.
        IInterface iface = binder.queryLocalInterface("ads.client.ListenerHolder");
        return iface instanceof ListenerHolder ? (ListenerHolder) iface : new ListenerHolderProxy(binder);
    }

    @Override
    public final void onInitializationComplete(List<FlagValueParcel> statuses) {
        Parcel data = obtainParcel();
        data.writeTypedList(statuses);
        transact(1, data).recycle();
    }
}
