/*
 * Client for a bound HTTP assets cache service, built on AidlClient. createServiceInterface turns
 * a service binder into a typed interface, and getService returns the remote service cast to that
 * type. The two string overrides give the service descriptor and the start action.
 */
package ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signals.internal.AidlClient;
import app.signature.internal.BaseServiceClient;

@RuntimeMarker
public final class HttpAssetsCacheClient extends AidlClient
{
    public HttpAssetsCacheClient(final Context context, final Looper looper, final BaseServiceClient.ConnectedListener connectionListener, final BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(ContextUtil.getApplicationContext(context), looper, 166, connectionListener, connectionFailedListener, null);
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields null. A same-process binder returns its own local object, and any
        // other binder is wrapped in a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        if (queryLocalInterface instanceof HttpAssetsCacheService) {
            return (HttpAssetsCacheService)queryLocalInterface;
        }
        return new HttpAssetsCacheServiceProxy(binder);
    }

    public final HttpAssetsCacheService getService() throws DeadObjectException
    {
        // The cast assumes the remote service object is the HttpAssetsCacheService built by
        // createServiceInterface.
        return (HttpAssetsCacheService) super.getRemoteService();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}
