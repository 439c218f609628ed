/*
 * Server-side base for the view-holder delegate: subclasses implement the three calls, and
 * dispatchTransaction turns each incoming code into one of them. asInterface turns a binder into
 * the interface, preferring an object that lives in this process over a new proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class NativeAdViewHolderDelegateStub extends BinderBase implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    public static NativeAdViewHolderDelegate asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A binder from another process has no local interface here, so the lookup yields null and
        // the binder gets wrapped in a proxy.
        IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        if (iInterface instanceof NativeAdViewHolderDelegate) {
            return (NativeAdViewHolderDelegate) iInterface;
        }
        return new NativeAdViewHolderDelegateProxy(obj);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                setClickHandler(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                untrackViews();
                break;
            case 3:
                setImpressionHandler(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            default:
                return false;
        }
        // All three calls return nothing, so the reply holds only the no-exception header; an
        // unknown code returns false and leaves the reply untouched.
        reply.writeNoException();
        return true;
    }
}
