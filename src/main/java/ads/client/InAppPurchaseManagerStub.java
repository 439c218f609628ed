/*
 * Stub side of the in-app purchase manager binder interface; asInterface turns an IBinder into an
 * InAppPurchaseManager.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseManagerStub extends BinderBase implements InAppPurchaseManager {

  public static InAppPurchaseManager asInterface(IBinder iBinder) {
    // A null binder gives null rather than a proxy.
    if (iBinder == null) {
      return null;
    }

    // A binder in the same process returns its local implementation directly; otherwise a proxy is
    // built that marshals calls across the binder.
    IInterface queryLocalInterface = iBinder
        .queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
    if (queryLocalInterface instanceof InAppPurchaseManager) {
      return (InAppPurchaseManager) queryLocalInterface;
    }

    return new InAppPurchaseManagerProxy(iBinder);
  }

  protected InAppPurchaseManagerStub() {
    super(null);
  }
}
