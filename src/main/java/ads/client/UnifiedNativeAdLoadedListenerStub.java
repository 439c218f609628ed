/*
 * Receives loaded unified native ads over Binder. asInterface adapts a binder to the listener, and
 * dispatchTransaction unpacks transaction 1 into a call to onUnifiedNativeAdLoaded, which
 * subclasses supply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedListenerStub extends BinderBase implements UnifiedNativeAdLoadedListener {
    /**
     * A null binder yields null. A same-process listener is returned directly, and any other
     * binder is wrapped in a UnifiedNativeAdLoadedListenerProxy.
     */
    public static UnifiedNativeAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        return queryLocalInterface instanceof UnifiedNativeAdLoadedListener ? (UnifiedNativeAdLoadedListener) queryLocalInterface : new UnifiedNativeAdLoadedListenerProxy(iBinder);
    }

    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled; any other code returns false and leaves the reply untouched.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        UnifiedNativeAdInterface nativeAd = null;
        // A null binder in the parcel reaches the listener as a null ad. Otherwise a local
        // UnifiedNativeAdInterface is used, or a UnifiedNativeAdProxy is created.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            nativeAd = queryLocalInterface instanceof UnifiedNativeAdInterface ? (UnifiedNativeAdInterface) queryLocalInterface : new UnifiedNativeAdProxy(readStrongBinder);
        }
        onUnifiedNativeAdLoaded(nativeAd);
        parcel2.writeNoException();
        return true;
    }
}
