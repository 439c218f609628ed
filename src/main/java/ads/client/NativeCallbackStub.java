/*
 * Receives incoming binder calls for a native-ad callback and turns them into listener calls that
 * subclasses implement.
 */
package ads.client;

import android.os.RemoteException;
import android.os.Parcel;

public abstract class NativeCallbackStub extends BinderBase implements UnifiedNativeAdMapperListener {
    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 delivers a mapper binder and code 2 an error string; any other code returns false
        // without writing to the reply.
        switch (code) {
            case 1:
                onMapperLoaded(UnifiedNativeAdMapperStub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onError(data.readString());
                break;
            default:
                return false;
        }
        // Written only after a handled code, so the caller finds a no-exception header in the
        // reply.
        reply.writeNoException();
        return true;
    }
}
