/*
 * Sends registerEventListener calls across a binder. It writes the listener interface into a
 * parcel and sends it as transaction 1 under the given interface descriptor.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BinderProxyBase implements MeasurementManager {
  public MeasurementManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
  }

  @Override
  public final void registerEventListener(AnalyticsInterface listener) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeInterface(parcel, listener);
    sendTransaction(1, parcel);
  }
}
