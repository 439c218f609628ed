/*
 * Handles connection callbacks for a CacheServiceConnector and updates that connector's cache
 * service under the connector's lock. Each callback ends with notifyAll on that lock, so threads
 * waiting on it wake after a suspension, which clears the service to null, and after a connection,
 * whether or not a service was obtained.
 */
package ads.client;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import app.signature.internal.BaseServiceClient;

public final class ServiceConnectionListener
        implements BaseServiceClient.ConnectedListener {

    public final CacheServiceConnector owner;

    public ServiceConnectionListener(CacheServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (CacheServiceConnector.getLock(owner)) {
            CacheServiceConnector.setCacheService(owner, null);
            CacheServiceConnector.getLock(owner).notifyAll();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle info) {
        synchronized (CacheServiceConnector.getLock(owner)) {
            try {
                // If the connector has no connection, the cache service is left as it was.
                if (CacheServiceConnector.getConnection(owner) != null) {
                    CacheServiceConnector.setCacheService(owner,
                            CacheServiceConnector.getConnection(owner).getService());
                }
            } catch (DeadObjectException e) {
                AdsLog.error("Unable to obtain a cache service instance.", e);
                // A dead remote process leaves the service unset, and the connection is unbound.
                CacheServiceConnector.unbindConnection(owner);
            }
            // This call sits outside the try, so waiters are woken on the success path and on the
            // DeadObjectException path alike.
            CacheServiceConnector.getLock(owner).notifyAll();
        }
    }
}
