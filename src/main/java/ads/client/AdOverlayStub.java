/*
 * Receives binder transactions for an ad overlay and turns each transaction code into a call on
 * abstract lifecycle and listener methods that a subclass supplies. asInterface returns a
 * same-process implementation directly and otherwise wraps the binder in AdOverlayProxy. Every
 * handled code writes the no-exception marker before any result, and the calling side must read
 * the reply in that same order.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class AdOverlayStub extends BinderBase implements AdOverlayRemote {
    public static AdOverlayRemote asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface is found only when the binder object lives in this process, and
        // returning it lets calls skip parcel marshalling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlayRemote) {
            return (AdOverlayRemote) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    public AdOverlayStub() {
        // This descriptor must match the one queried in asInterface, or the local lookup there
        // would miss.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                onCreate((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 2:
                onDismissed();
                parcel2.writeNoException();
                break;
            case 3:
                onStart();
                parcel2.writeNoException();
                break;
            case 4:
                onResume();
                parcel2.writeNoException();
                break;
            case 5:
                onPause();
                parcel2.writeNoException();
                break;
            case 6:
                // The same Bundle is passed to onSaveInstanceState and then written back after the
                // marker, so whatever the method puts into it returns to the caller.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                parcel2.writeNoException();
                ParcelHelper.writeParcelable(parcel2, bundle);
                break;
            case 7:
                onStop();
                parcel2.writeNoException();
                break;
            case 8:
                onDestroy();
                parcel2.writeNoException();
                break;
            case 9:
                onShown();
                parcel2.writeNoException();
                break;
            case 10:
                onBackPressed();
                parcel2.writeNoException();
                break;
            case 11:
                boolean isOverlayVisible = isOverlayVisible();
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, isOverlayVisible);
                break;
            case 12:
                // Arguments are read by position, two ints and then an Intent, so the sender's
                // write order decides which value each parameter gets.
                onActivityResult(parcel.readInt(), parcel.readInt(), (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR));
                parcel2.writeNoException();
                break;
            case 13:
                // The raw strong binder is converted to an ObjectWrapper interface before it
                // reaches setListener.
                setListener(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes return false, reporting the transaction as not handled here.
                return false;
        }
        return true;
    }
}
