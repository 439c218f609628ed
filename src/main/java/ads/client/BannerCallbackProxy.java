/*
 * Client-side binder proxy for the banner callback interface. Each call writes its argument into a
 * parcel from the base class and sends it with a fixed transaction code: 1 for ad events and 2 for
 * custom events.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class BannerCallbackProxy extends BinderProxyBase implements BannerCallback {
  public BannerCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
  }

  @Override
  public final void onCustomEvent(String event) {
    Parcel parcel = obtainParcel();
    parcel.writeString(event);
    transact(2, parcel);
  }

  @Override
  public final void onAdEvent(ObjectWrapper wrapper) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeWrapper(parcel, wrapper);
    transact(1, parcel);
  }
}
