/*
 * Connects to the ad cache service over a bound binder. The base client runs the connection using
 * the start action and descriptor returned here. createServiceInterface turns the received binder
 * into a CacheService, and getService hands that interface to callers.
 */
package ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signals.internal.AidlClient;
import androidx.annotation.Keep;
import app.signature.internal.BaseServiceClient;

/** Client for the ad cache service. */
@Keep
public final class CacheServiceClient extends AidlClient {

  public CacheServiceClient(
      Context context,
      Looper looper,
      BaseServiceClient.ConnectedListener connectionCallbacks,
      BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
    super(
        ContextUtil.getApplicationContext(context),
        looper,
        123,
        connectionCallbacks,
        connectionFailedListener,
        null);
  }

  @Override
  public final IInterface createServiceInterface(IBinder service) {
    if (service == null) {
      return null;
    }
    // queryLocalInterface returns the local object only when the binder lives in this process and
    // has this descriptor; otherwise calls go through a CacheServiceProxy that wraps the binder.
    IInterface iInterface = service.queryLocalInterface(getServiceDescriptor());
    return (iInterface instanceof CacheService)
        ? (CacheService) iInterface
        : new CacheServiceProxy(
            service);
  }

  public final CacheService getService() throws DeadObjectException {
    return (CacheService) super.getRemoteService();
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.cache.ICacheService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.CACHE";
  }
}
