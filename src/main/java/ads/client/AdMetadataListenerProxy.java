/*
 * Acts as the client-side binder proxy for the ad metadata listener interface: notifyReady sends
 * transaction code 1 with a newly obtained parcel.
 */
package ads.client;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends BinderProxyBase implements EventNotifier2 {
  public AdMetadataListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
  }

  @Override
  public final void notifyReady() {
    transact(1, obtainParcel());
  }
}
