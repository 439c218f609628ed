/*
 * Decodes incoming binder transactions for the signals callback: code 1 passes a string to
 * onSuccess, and code 2 passes one to onFailure.
 */
package ads.client;

import android.os.Parcel;

/**
 * Binder stub that dispatches incoming signals callback transactions.
 */
public abstract class SignalsCallbackStub extends BinderBase implements RemoteSignalsCallback {

    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onSuccess(data.readString());
                break;
            case 2:
                onFailure(data.readString());
                break;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
