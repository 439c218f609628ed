/*
 * Client-side Binder proxy that forwards an ad overlay's activity lifecycle, back press, activity
 * result, listener and visibility calls to a remote object. Each method gets a Parcel from
 * obtainParcel, writes any arguments and sends it with a fixed transaction code, so codes and
 * argument order must match what the remote side reads. Calls needing no reply use transact, while
 * isOverlayVisible and onSaveInstanceState use transactAndRead and recycle the reply once it has
 * been read.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class AdOverlayProxy extends BinderProxyBase implements AdOverlayRemote {
    public AdOverlayProxy(IBinder iBinder) {
        // The interface descriptor handed to the base names the remote interface these transaction
        // codes belong to.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override // ads.client.AdOverlayRemote
    public final boolean isOverlayVisible() {
        // Code 11 answers with a boolean; the reply is read, then recycled because this method
        // owns it.
        Parcel transactAndRead = transactAndRead(11, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override // ads.client.AdOverlayRemote
    public final void onShown() {
        transact(9, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void onDismissed() {
        transact(2, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void setListener(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        // The wrapped listener is the only argument for code 13.
        ParcelHelper.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(13, obtainParcel);
    }

    @Override // ads.client.AdOverlayRemote
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel obtainParcel = obtainParcel();
        // The two ints go first in parameter order, then the intent, and the remote side must read
        // them in that order.
        obtainParcel.writeInt(i);
        obtainParcel.writeInt(i2);
        ParcelHelper.writeParcelable(obtainParcel, intent);
        transact(12, obtainParcel);
    }

    @Override // ads.client.AdOverlayRemote
    public final void onBackPressed() {
        transact(10, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void onCreate(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, bundle);
        transact(1, obtainParcel);
    }

    @Override // ads.client.AdOverlayRemote
    public final void onDestroy() {
        transact(8, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void onPause() {
        transact(5, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void onResume() {
        transact(4, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, bundle);
        // The reply starts with an int flag; nonzero means a bundle follows and it is read into
        // the caller's bundle in place, so the caller keeps whatever state the remote saved, while
        // zero leaves the bundle as it was.
        Parcel transactAndRead = transactAndRead(6, obtainParcel);
        if (transactAndRead.readInt() != 0) {
            bundle.readFromParcel(transactAndRead);
        }
        transactAndRead.recycle();
    }

    @Override // ads.client.AdOverlayRemote
    public final void onStart() {
        transact(3, obtainParcel());
    }

    @Override // ads.client.AdOverlayRemote
    public final void onStop() {
        transact(7, obtainParcel());
    }
}
