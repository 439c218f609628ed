/*
 * Binder proxy for the native callback interface. Each method obtains a parcel from the base
 * class, writes its one argument and sends it with its own transaction code: 1 for onMapperLoaded
 * and 2 for onError.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends BinderProxyBase implements UnifiedNativeAdMapperListener {

  public NativeCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
  }

  @Override
  public final void onMapperLoaded(UnifiedAdSource unifiedAdSource) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    // Writes the source's binder into the parcel, so the remote side gets an interface reference
    // rather than copied data.
    ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, unifiedAdSource);
    transact(1, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void onError(String str) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    obtainAndWriteInterfaceToken.writeString(str);
    transact(2, obtainAndWriteInterfaceToken);
  }
}
