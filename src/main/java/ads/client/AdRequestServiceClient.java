package ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.signature.internal.BaseServiceClient;
import ads.signals.internal.AidlClient;

/**
 * Client for the ad request service.
 */
@RuntimeMarker
public final class AdRequestServiceClient extends AidlClient {

  @Override
  public final String getStartServiceAction() {
    // Intent action used to bind the service.
    return "com.google.android.gms.ads.service.START";
  }

  @Override
  public final String getServiceDescriptor() {
    // Must equal the descriptor the service registers. Otherwise queryLocalInterface below never
    // finds an in-process instance, and every call goes through the proxy.
    return "com.google.android.gms.ads.internal.request.IAdRequestService";
  }

  /**
   * Creates a new AdRequestServiceClient.
   *
   * @param context The context of the client.
   * @param looper The callback thread for connection requests.
   * @param connectedListener Callback to be called when the client has successfully connected.
   * @param connectionFailedListener Callback to be called when the client fails to connect.
   */
  public AdRequestServiceClient(
      Context context,
      Looper looper,
      BaseServiceClient.ConnectedListener connectedListener,
      BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
    // The context passes through ContextUtil.getApplicationContext before reaching the base class. The
    // remaining arguments are forwarded as given.
    super(
        ContextUtil.getApplicationContext(context),
        looper,
        8,
        connectedListener,
        connectionFailedListener,
        null);
  }

  /**
   * Returns the AdRequestService the binder refers to.
   *
   * @param binder The binder to the AdRequestService to use.
   * @return The local AdRequestService, a proxy for a remote one, or null for a null binder.
   */
  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // An in-process AdRequestService is used directly with no IPC. Anything else, including null,
    // is wrapped in a proxy that calls over the binder.
    IInterface iface = binder.queryLocalInterface(getServiceDescriptor());
    if (iface instanceof AdRequestService) {
      return (AdRequestService) iface;
    } else {
      return new AdRequestServiceProxy(binder);
    }
  }

  /**
   * Returns the instance of the service.
   *
   * @exception DeadObjectException if the service is dead.
   * @return The service interface.
   */
  public final AdRequestService getService() throws DeadObjectException {
    // The cast relies on the remote held by the base class, as built by createServiceInterface.
    return (AdRequestService) super.getRemoteService();
  }
}
