/*
 * Sends a loaded unified native ad to a remote listener as a single Binder transaction.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of IOnUnifiedNativeAdLoadedListener: code 1 hands the loaded ad's binder over. */
public final class UnifiedNativeAdLoadedListenerProxy extends BinderProxyBase implements UnifiedNativeAdLoadedListener {
    public UnifiedNativeAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface nativeAd) {
        Parcel data = obtainParcel();
        // Writes the ad as an interface binder, not as copied values, so the other side calls back
        // into this ad.
        ParcelHelper.writeStrongInterface(data, nativeAd);
        sendTransaction(1, data);
    }
}
