/*
 * Holds the remote binder together with its interface descriptor; the listener interface declares
 * no calls, so this proxy adds no transaction methods.
 */
package ads.client;

import android.os.IBinder;

/** Client side of IPlayStorePurchaseListener, which PurchaseListenerStub.asInterface hands out for a binder of another process. */
public final class PurchaseListenerProxy extends BinderProxyBase implements PurchaseListener {
    public PurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
