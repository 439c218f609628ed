/*
 * Binder stub base for a purchase listener, whose asInterface turns an IBinder into a
 * PurchaseListener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class PurchaseListenerStub extends BinderBase implements PurchaseListener {
    public static PurchaseListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        // A same-process implementation found by descriptor is returned directly. Any other
        // binder, including a remote one, is wrapped in a proxy.
        if (queryLocalInterface instanceof PurchaseListener) {
            return (PurchaseListener) queryLocalInterface;
        }
        return new PurchaseListenerProxy(iBinder);
    }

    protected PurchaseListenerStub() {
        super(null);
    }
}
