/*
 * asInterface picks a listener in this process or wraps a remote binder in a Proxy; the Proxy
 * writes each call as a numbered transaction, and dispatchTransaction on the receiving side reads
 * it back and calls the listener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Server side of StatusListener2, the listener that IMediationAdapter call 31 (initializeAdapters)
 * reports to: code 1 is onSuccess, code 2 onError with its message. The proxy, for a listener in
 * another process, is the nested Proxy. The descriptor is the interface's own name: no remote
 * side in the tree names another.
 */
public abstract class InitializationListenerStub extends BinderBase implements StatusListener2 {
    public static final String DESCRIPTOR = "ads.client.StatusListener2";

    public InitializationListenerStub() {
        super(DESCRIPTOR);
    }

    public static StatusListener2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A listener in this process answers the descriptor query and is used directly with no
        // parceling; any other binder is wrapped in a Proxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof StatusListener2 ? (StatusListener2) local : new Proxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onSuccess();
        } else if (code == 2) {
            // The error string is read at the position where Proxy.onError writes it, so both
            // sides must keep the same field order.
            onError(data.readString());
        } else {
            // An unknown code returns false without writing a reply, telling the caller the code
            // was not handled.
            return false;
        }
        reply.writeNoException();
        return true;
    }

    public static final class Proxy extends BinderProxyBase implements StatusListener2 {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public void onSuccess() {
            sendTransaction(1, obtainParcel());
        }

        @Override
        public void onError(String err) {
            Parcel parcel = obtainParcel();
            parcel.writeString(err);
            sendTransaction(2, parcel);
        }
    }
}
