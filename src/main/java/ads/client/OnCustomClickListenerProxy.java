/*
 * Sends a custom click to the remote listener as one transaction: it writes the ad's binder, then
 * the asset name.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of IOnCustomClickListener; code 1 carries the ad and the asset name, as OnCustomClickListenerStub reads them. */
public final class OnCustomClickListenerProxy extends BinderProxyBase implements OnCustomTemplateAdLoadedListener {
    public OnCustomClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final void onCustomTemplateAdLoaded(NativeCustomTemplateAd t, String templates) {
        Parcel data = obtainParcel();
        // A null ad goes as a null binder. The order of these writes must match the stub's reads.
        ParcelHelper.writeStrongInterface(data, t);
        data.writeString(templates);
        sendTransaction(1, data);
    }
}
