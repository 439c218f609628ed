/*
 * Receives remote calls on the event listener interface and turns transaction code 1 into
 * onAdEvent; asInterface gives callers either the local object or a proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Server side of AdEventRemote, the ad's event listener: code 1 is the event. */
public abstract class MuteReasonStub extends BinderBase implements AdEventRemote {
    public static final String DESCRIPTOR = "ads.client.AdEventRemote";

    public MuteReasonStub() {
        super(DESCRIPTOR);
    }

    public static AdEventRemote asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // In the same process, queryLocalInterface returns this stub itself, so no proxy and no
        // parceling are involved.
        return local instanceof AdEventRemote ? (AdEventRemote) local : new AdEventRemoteProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Other codes return false and stay unhandled; code 1 reads nothing from data.
        if (code != 1) {
            return false;
        }
        onAdEvent();
        reply.writeNoException();
        return true;
    }
}
