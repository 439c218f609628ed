/*
 * Handles transaction code 1 for the signal generator interface by unpacking its arguments from
 * the parcel, calling generateSignals and writing an empty success reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class SignalGeneratorStub extends BinderBase implements SignalGenerator {
    public SignalGeneratorStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false without touching reply.
        if (code != 1) return false;
        SignalCallback callback = null;
        // Reads must follow the sender's write order: wrapper binder, request, then callback
        // binder.
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        SignalRequest request = ParcelHelper.readParcelable(data, SignalRequest.CREATOR);
        IBinder remote = data.readStrongBinder();
        // A null binder leaves callback null; a binder whose interface lives in this process is
        // used directly, otherwise it is wrapped in a SignalCallbackProxy.
        if (remote != null) {
            IInterface iface = remote.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
            if (iface instanceof SignalCallback) callback = (SignalCallback) iface;
            else callback = new SignalCallbackProxy(remote);
        }
        generateSignals(wrapper, request, callback);
        reply.writeNoException();
        return true;
    }
}
