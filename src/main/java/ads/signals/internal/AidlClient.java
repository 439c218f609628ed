package ads.signals.internal;

import app.signature.internal.BaseServiceClient;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

/** Provides an AIDL connection to a service. */
public abstract class AidlClient<T extends IInterface> extends BaseServiceClient<T> {
  /** Creates the client; the last argument is not passed on. */
  public AidlClient(
      Context context,
      Looper looper,
      int type,
      BaseServiceClient.ConnectedListener connectedListener,
      BaseServiceClient.ConnectionFailedListener connectionFailedListener,
      String threadName) {
    // BaseServiceClient always gets null as its last argument here, whatever threadName the
    // subclass supplies.
    super(context, looper, type, connectedListener, connectionFailedListener, null);
  }
}
