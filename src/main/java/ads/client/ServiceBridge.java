/*
 * The constructor starts the handler thread and builds the client on its looper with this object
 * as both listeners. It creates the queue and only then calls connect, so the queue exists before
 * any callback that connect leads to. onConnected fetches info for packageName and clientName,
 * queues the result or a default, then disconnects and quits the thread; suspension and failure
 * only queue the default. Callers take one result per pollResponse call.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

/**
 * Connects to the remote service on its own handler thread and queues the response it returns,
 * or a default response when the connection fails.
 */
public final class ServiceBridge
        implements BaseServiceClient.ConnectedListener,
                   BaseServiceClient.ConnectionFailedListener {

    public GassServiceClient client;
    public final LinkedBlockingQueue<GassResponse> responseQueue;
    public final String packageName;
    public final String clientName;
    public final HandlerThread handlerThread;

    public ServiceBridge(Context context, String packageName, String clientName) {
        this.packageName = packageName;
        this.clientName = clientName;
        handlerThread = new HandlerThread("GassClient");
        handlerThread.start();
        this.client = new GassServiceClient(context, handlerThread.getLooper(), this, this);
        this.responseQueue = new LinkedBlockingQueue<GassResponse>();
        this.client.connect();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            // If put is interrupted, nothing is queued and pollResponse ends up returning the
            // default after its timeout.
            responseQueue.put(buildDefaultResponse());
        } catch (InterruptedException e) {}
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        AdService service = getRemoteService();
        if (service == null) {
            // A null service returns without queuing anything, releasing the client or quitting
            // the thread. pollResponse then waits the full five seconds and returns the default.
            return;
        }

        try {
            GassResponse response =
                    service.fetchInfo(new ParcelableInfo(packageName, clientName)).getResponse();
            responseQueue.put(response);
        } catch (Throwable throwable) {
            try {
                responseQueue.put(buildDefaultResponse());
            } catch (InterruptedException e) {
                // Ignore.
            } finally {
                releaseClient();
                handlerThread.quit();
            }
            return;
        }
        releaseClient();
        handlerThread.quit();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            responseQueue.put(buildDefaultResponse());
        } catch (InterruptedException e) {}
    }

    /**
     * Returns null instead of throwing when the client is not connected or the remote process has
     * died.
     */
    public final AdService getRemoteService() {
        try {
            return client.getService();
        } catch (IllegalStateException | DeadObjectException e) {
            return null;
        }
    }

    public final void releaseClient() {
        if (client != null) {
            // Disconnect is called only while the client is connected or connecting.
            if (client.isConnected() ||
                    client.isConnecting()) {
                client.disconnect();
            }
        }
    }

    public static GassResponse buildDefaultResponse() {
        GassResponse.Builder builder = GassResponse.newBuilder();
        // Every fallback path builds this same response, with only the flags value set here.
        builder.setFlags(32768L);
        return (GassResponse) builder.build();
    }

    /** Waits up to five seconds for a response; the argument is not used. */
    public final GassResponse pollResponse(int timeout) {
        GassResponse response = null;
        try {
            // Each call removes one response. If several callbacks queued responses, later calls
            // get the rest in order.
            response = responseQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Ignore and return the default response.
        }
        // Both a timeout and an interrupt leave response null, so the caller always gets a
        // non-null response.
        if (response == null) {
            response = buildDefaultResponse();
        }
        return response;
    }
}
