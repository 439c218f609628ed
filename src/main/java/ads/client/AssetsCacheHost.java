/*
 * Fetches a cached asset as a file descriptor through a bound service. start connects the client
 * and returns the result future. onConnected sends the request through AssetsCacheTask and
 * completes the future when the task's future completes. A failed or suspended connection
 * completes the future with a RemoteException instead.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

import java.util.concurrent.ExecutionException;

/**
 * Caches an asset through the host's HTTP assets cache service: connects an HttpAssetsCacheClient
 * and, once connected, hands the request to it through AssetsCacheTask.
 */
public final class AssetsCacheHost
    implements BaseServiceClient.ConnectedListener, BaseServiceClient.ConnectionFailedListener {
  public final UrlHeaders request;
  public final HttpAssetsCacheClient client;
  /**
   * This is the future that start returns; the connection callbacks below complete it.
   */
  public final CompletionSource<ParcelFileDescriptor> result = new CompletionSource<>();

  public AssetsCacheHost(Context context, Looper looper, UrlHeaders request) {
    this.request = request;
    // This host acts as both the connected listener and the connection-failed listener of its own
    // client.
    this.client = new HttpAssetsCacheClient(context, looper, this, this);
  }

  /** Connects and returns the cached asset's descriptor when the service hands it over. */
  public ListenableFuture<ParcelFileDescriptor> start() {
    client.connect();
    return result;
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    try {
      ListenableFuture<?> cached = new AssetsCacheTask(this, request).apply(client.getService());
      // The listener runs on the thread that completes cached, or right away if cached is already
      // done.
      cached.addListener(() -> {
        try {
          // get does not block here, because the listener runs only after cached is done. A
          // failure arrives wrapped in ExecutionException.
          result.set((ParcelFileDescriptor) cached.get());
        } catch (ExecutionException | InterruptedException e) {
          result.setException(e);
        }
        // The client is disconnected whether the request succeeded or failed.
        onReady(this);
      }, Runnable::run);
    } catch (RemoteException e) {
      // The request could not be sent, so the future fails and the connection is dropped at once.
      result.setException(e);
      client.disconnect();
    }
  }

  /** The asset is handed over: the connection to the service is no longer needed. */
  public static void onReady(AssetsCacheHost host) {
    host.client.disconnect();
  }

  @Override
  public void onConnectionSuspended(int cause) {
    result.setException(new RemoteException("The assets cache service was lost."));
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    result.setException(
        new RemoteException("No assets cache service: " + connectionResult.errorCode));
  }
}
