/*
 * Tells the remote metadata listener of a change by sending transaction 1 through BinderProxyBase,
 * under the interface descriptor given to the superclass.
 */
package ads.client;

import android.os.IBinder;

public final class OnAdMetadataChangedListenerProxy extends BinderProxyBase implements AdMetadataListener {
    public OnAdMetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        // Code 1 must match the remote stub's numbering. No arguments are written.
        sendTransaction(1, obtainData());
    }
}
