package ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signals.internal.AidlClient;
import vendor.mobile.sdk.services.common.client.BaseClient;

/** Client for the ad cache service. */
@KeepClass
public final class CacheServiceClient extends AidlClient {

  public CacheServiceClient(
      Context context,
      Looper looper,
      BaseClient.ConnectionCallbacks connectionCallbacks,
      BaseClient.ConnectionFailedListener connectionFailedListener) {
    super(
        ContextUtil.getApplicationContext(context),
        looper,
        123,
        connectionCallbacks,
        connectionFailedListener,
        null);
  }

  @Override
  public final IInterface asInterface(IBinder service) {
    if (service == null) {
      return null;
    }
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
