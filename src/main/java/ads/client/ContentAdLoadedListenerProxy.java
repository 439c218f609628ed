/*
 * Sends the loaded ad over a binder. The base class supplies the parcel and the transaction, and
 * this proxy only writes the ad and picks code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of IOnContentAdLoadedListener; code 1 carries the ad, as OnContentAdLoadedListenerStub reads it. */
public final class ContentAdLoadedListenerProxy extends BinderProxyBase implements OnContentAdLoadedListener {
    public ContentAdLoadedListenerProxy(IBinder binder) {
        // The interface descriptor must equal the one the receiving stub checks, or the call is
        // rejected.
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final void onContentAdLoaded(NativeContentAd ad) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, ad);
        sendTransaction(1, data);
    }
}
