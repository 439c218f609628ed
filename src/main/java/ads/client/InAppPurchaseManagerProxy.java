/*
 * Hands BinderProxyBase the binder and the interface's descriptor string, and declares no calls of
 * its own.
 */
package ads.client;

import android.os.IBinder;

/** Client side of IInAppPurchaseManager, which InAppPurchaseManagerStub.asInterface hands out for a binder of another process. */
public final class InAppPurchaseManagerProxy extends BinderProxyBase implements InAppPurchaseManager {
    public InAppPurchaseManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
    }
}
