/*
 * Passes a loaded native app-install ad to a listener in another process through a binder
 * transaction.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of IOnAppInstallAdLoadedListener; code 1 carries the loaded ad, as AppInstallAdLoadedListenerStub reads it. */
public final class AppInstallAdLoadedListenerProxy extends BinderProxyBase implements NativeAdCallback {
    public AppInstallAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final void setCallback(NativeAppInstallAd nativeAdCallback) {
        Parcel data = obtainParcel();
        // The ad is written as a binder reference, so the listener receives an interface to the ad
        // rather than a copy of it.
        ParcelHelper.writeStrongInterface(data, nativeAdCallback);
        // Code 1 is the only call this proxy makes.
        sendTransaction(1, data);
    }
}
