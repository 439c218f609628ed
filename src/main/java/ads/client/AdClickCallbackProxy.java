/*
 * Wraps a remote click listener's binder; onAdClicked sends transaction 1 in a parcel from
 * obtainParcel, with no arguments added.
 */
package ads.client;

import android.os.IBinder;

/** Sends IAdClickListener's one call under the code that AdClickListenerStub dispatches. */
public final class AdClickCallbackProxy extends BinderProxyBase implements AdClickCallback {
    public AdClickCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    public final void onAdClicked() {
        sendTransaction(1, obtainParcel());
    }
}
