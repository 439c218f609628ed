/*
 * Binder stub for a banner callback that decodes incoming transactions and passes them to
 * onAdEvent and onCustomEvent, which are left for subclasses to implement.
 */
package ads.client;

import android.os.RemoteException;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class BannerCallbackStub extends BinderBase implements BannerCallback {

    public BannerCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 carries a strong binder that is turned into an ObjectWrapper, and code 2 carries
        // a string. Any other code returns false with nothing written to the reply.
        switch (i) {
            case 1:
                onAdEvent(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 2:
                String readString = parcel.readString();
                onCustomEvent(readString);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
