/*
 * On a failed connection, clears the connector's cache service and any stored connection while
 * holding the connector's lock, then wakes every thread waiting on that lock.
 */
package ads.client;

import androidx.annotation.NonNull;

public final class PendingCallbackHandler implements app.signature.internal.BaseServiceClient.ConnectionFailedListener {

    public final CacheServiceConnector owner;

    public PendingCallbackHandler(CacheServiceConnector connector) {
        this.owner = connector;
    }

    @Override
    public final void onConnectionFailed(@NonNull app.signature.ConnectionResult status) {
        synchronized (CacheServiceConnector.getLock(this.owner)) {
            CacheServiceConnector.setCacheService(this.owner, null);
            if (CacheServiceConnector.getConnection(this.owner) != null) {
                CacheServiceConnector.clearConnection(this.owner, null);
            }
            // notifyAll must be called while holding the lock, which the synchronized block
            // provides; woken threads then see the cleared service and connection.
            CacheServiceConnector.getLock(this.owner).notifyAll();
        }
    }
}
