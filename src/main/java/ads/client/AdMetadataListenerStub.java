/*
 * Binder stub for a listener identified by the IAdMetadataListener descriptor string. asInterface
 * turns an IBinder into an EventNotifier2, and dispatchTransaction decodes incoming calls into
 * notifyReady, which subclasses supply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdMetadataListenerStub extends BinderBase implements EventNotifier2 {
  public AdMetadataListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
  }

  /**
   * A null binder gives null, a same-process binder whose local interface is an EventNotifier2 is
   * returned as-is, and any other binder is wrapped in an AdMetadataListenerProxy.
   */
  public static EventNotifier2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    if (iInterface instanceof EventNotifier2) {
      return (EventNotifier2) iInterface;
    }

    return new AdMetadataListenerProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int methodId, Parcel in, Parcel out, int flags) {
    // Only transaction code 1 is handled; any other code, such as 2, returns false without
    // touching either parcel.
    if (methodId != 1) {
      return false;
    }

    notifyReady();
    // Marks the reply parcel as exception-free so the remote caller's read of the reply succeeds.
    out.writeNoException();
    return true;
  }
}
