/*
 * Binder stub for an argument-free metadata-change notification. asInterface returns a local
 * AdMetadataListener or an OnAdMetadataChangedListenerProxy, and code 1 calls onAdMetadataChanged,
 * then writes the no-exception marker; other codes return false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnAdMetadataChangedListenerStub extends BinderBase implements AdMetadataListener {

    public OnAdMetadataChangedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    public static AdMetadataListener asInterface(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        return (AdMetadataListener) (queryLocalInterface instanceof AdMetadataListener ? queryLocalInterface : new OnAdMetadataChangedListenerProxy(iBinder));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int flags) {
        if (i != 1) {
            return false;
        }
        onAdMetadataChanged();
        out.writeNoException();
        return true;
    }
}
