/*
 * Binds to a service and turns its binder into an AdService. A binder from the same process yields
 * its local object, used directly; any other binder is wrapped in an AdServiceProxy that forwards
 * the calls. getService hands out the connected interface.
 */
package ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signals.internal.AidlClient;
import app.signature.internal.BaseServiceClient;

/**
 * Client for the host's service that answers ServiceBridge's info request. Nothing in the tree
 * names that service's descriptor or action, so both name the interface it hands out.
 */
public final class GassServiceClient extends AidlClient<AdService> {

    public GassServiceClient(
            Context context,
            Looper looper,
            BaseServiceClient.ConnectedListener connectedListener,
            BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 0, connectedListener, connectionFailedListener, null);
    }

    @Override
    public final AdService createServiceInterface(IBinder service) {
        // A null binder yields no service, rather than a proxy around nothing.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns the object itself when the binder lives in this process and
        // implements the descriptor, which avoids the proxy.
        IInterface iInterface = service.queryLocalInterface(getServiceDescriptor());
        return iInterface instanceof AdService ? (AdService) iInterface : new AdServiceProxy(service);
    }

    /**
     * Passes up the DeadObjectException that getRemoteService declares.
     */
    public final AdService getService() throws DeadObjectException {
        return getRemoteService();
    }

    @Override
    public final String getServiceDescriptor() {
        return AdServiceProxy.DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        return "ads.client.AdService.START";
    }
}
