/*
 * Sends onAdEvent across the binder as transaction code 1 with a parcel that carries no arguments.
 * It uses the stub's interface descriptor, so the sending and receiving sides agree on the
 * interface.
 */
package ads.client;

import android.os.IBinder;

/** Client side of AdEventRemote, with MuteReasonStub's code. */
public final class AdEventRemoteProxy extends BinderProxyBase implements AdEventRemote {
    public AdEventRemoteProxy(IBinder binder) {
        super(binder, MuteReasonStub.DESCRIPTOR);
    }

    @Override
    public final void onAdEvent() {
        sendTransaction(1, obtainParcel());
    }
}
