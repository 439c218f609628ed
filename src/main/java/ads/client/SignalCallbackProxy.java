/*
 * Binder proxy that sends signal callbacks to another process. Each method writes its strings into
 * a parcel and transacts it with a fixed code: 1 for onSignal, 2 for onError.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Binder proxy for the signal callback. */
public final class SignalCallbackProxy extends BinderProxyBase implements SignalCallback {

  public SignalCallbackProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.signals.ISignalCallback");
  }

  @Override
  public final void onSignal(String signals, String error) {
    Parcel parcel = obtainParcel();
    // The receiver must read signals before error.
    parcel.writeString(signals);
    parcel.writeString(error);
    this.transact(1, parcel);
  }

  @Override
  public final void onError(String error) {
    Parcel parcel = this.obtainParcel();
    parcel.writeString(error);
    this.transact(2, parcel);
  }
}
