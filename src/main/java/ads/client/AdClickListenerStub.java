/*
 * Binder stub that answers transaction code 1 by calling onAdClicked and writing an empty success
 * reply; for any other code it returns false and leaves the reply untouched.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdClickListenerStub extends BinderBase implements AdClickCallback {
  public AdClickListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAdClickListener");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    if (i != 1) {
      return false;
    }
    onAdClicked();
    parcel2.writeNoException();
    return true;
  }
}
