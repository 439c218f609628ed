/*
 * Binder stub that receives a custom template ad plus a string and passes both to
 * onCustomTemplateAdLoaded. asInterface returns a local OnCustomTemplateAdLoadedListener or an
 * OnCustomClickListenerProxy, and only transaction code 1 is handled.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnCustomClickListenerStub extends BinderBase implements OnCustomTemplateAdLoadedListener {

    public OnCustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static OnCustomTemplateAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        return (OnCustomTemplateAdLoadedListener) (queryLocalInterface instanceof OnCustomTemplateAdLoadedListener ? queryLocalInterface : new OnCustomClickListenerProxy(iBinder));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int i2) {
        if (i != 1) {
            return false;
        }
        NativeCustomTemplateAd nativeCustomTemplateAd = null;
        // The binder is read before the string, matching the order the sender writes them;
        // swapping the reads would misparse the parcel.
        IBinder readStrongBinder = in.readStrongBinder();

        // A null binder gives a null ad; a local object is used directly, otherwise
        // NativeCustomTemplateAdProxy wraps it.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface1 = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            nativeCustomTemplateAd = queryLocalInterface1 instanceof NativeCustomTemplateAd ? (NativeCustomTemplateAd) queryLocalInterface1 : new NativeCustomTemplateAdProxy(readStrongBinder);
        }
        onCustomTemplateAdLoaded(
                nativeCustomTemplateAd,
            in.readString()
        );
        out.writeNoException();
        return true;
    }
}
