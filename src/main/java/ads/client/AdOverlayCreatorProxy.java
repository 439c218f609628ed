/*
 * Client proxy that asks a remote overlay-creator service, through a binder, to turn a wrapped
 * object into a binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class AdOverlayCreatorProxy extends BinderProxyBase implements ObjectBinderCreator {

    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createBinder(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        // Code 1 waits for a reply, and the strong binder is read from that reply before the
        // parcel is recycled, since a recycled parcel can no longer be read.
        Parcel transactWithReply = transactWithReply(1, obtainParcel);
        IBinder readStrongBinder = transactWithReply.readStrongBinder();
        transactWithReply.recycle();
        return readStrongBinder;
    }
}
