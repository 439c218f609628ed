/*
 * Client-side binder proxy for the native ad view delegate creator interface. It packs three
 * wrapped objects and an int into a parcel, sends transaction code 1, and returns the binder the
 * remote side writes back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxyBase implements NativeAdViewDelegateCreatorApi {
  public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
  }

  @Override
  public final IBinder createNativeAdViewDelegate(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3, int i) {
    Parcel parcel = obtainData();
    ParcelHelper.writeInterface(parcel, objectWrapper);
    ParcelHelper.writeInterface(parcel, objectWrapper2);
    ParcelHelper.writeInterface(parcel, objectWrapper3);
    parcel.writeInt(i);
    Parcel reply = transactAndRead(1, parcel);
    IBinder readStrongBinder = reply.readStrongBinder();
    reply.recycle();
    return readStrongBinder;
  }
}
