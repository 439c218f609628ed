/*
 * Receiving side of a binder interface for rewarded-video mediation events. asInterface returns
 * the local ServiceCallback when the binder belongs to this process and a
 * MediationRewardedListenerProxy otherwise. dispatchTransaction unpacks each incoming call by its
 * code and invokes the matching callback method.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class MediationRewardedListenerStub extends BinderBase implements ServiceCallback {
    public static ServiceCallback asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof ServiceCallback) {
            return (ServiceCallback) queryLocalInterface;
        }
        return new MediationRewardedListenerProxy(iBinder);
    }

    public MediationRewardedListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    // Dispatches an incoming transaction code to the matching callback.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Arguments are read from data in the order the caller wrote them. Most codes carry one
        // strong binder, wrapped through ObjectWrapper.Stub.asInterface, and codes 2 and 9 add an
        // int after it.
        switch (code) {
            case 1:
                onStart(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onProgress(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                onStop(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                onConnected(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                onDisconnected(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onCancel(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                // Code 7 also reads a RewardItem parcelable after the binder.
                onFailure(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelHelper.readParcelable(data, RewardItem.CREATOR));
                break;
            case 8:
                onFinish(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                onStatusChanged(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onPause(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 11:
                onResume(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 12:
                // Code 12 carries only a Bundle, with no binder before it.
                onReceiveBundle(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                break;
            default:
                // Unknown codes return false and write nothing to reply.
                return false;
        }
        // Written only after a handled callback returns, marking the reply as successful for the
        // caller.
        reply.writeNoException();
        return true;
    }
}
