/*
 * Starts an asynchronous cache read over the holder's client once the service connects. It then
 * attaches a CancelFutureRunnable holding that read's future to the completion source, run on the
 * background executor.
 */
package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.signature.internal.BaseServiceClient;

public final class ConnectionCallbacksImpl implements BaseServiceClient.ConnectedListener {
  public final CacheConnectionHolder owner;
  public final CacheOffering state;
  public final CompletionSource executor;

  public ConnectionCallbacksImpl(CacheConnectionHolder owner, CacheOffering state, CompletionSource executor) {
    this.owner = owner;
    this.state = state;
    this.executor = executor;
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    // Checking and setting the flag under the holder's lock lets only the first onConnected start
    // a read; the flag is set even when the client turns out null.
    synchronized (CacheConnectionHolder.getLock(owner)) {
      if (CacheConnectionHolder.isConnectionStarted(owner)) {
        return;
      }
      CacheConnectionHolder.setConnectionStarted(owner, true);
      CacheServiceClient cacheServiceClient = CacheConnectionHolder.getClient(owner);
      if (cacheServiceClient == null) {
        return;
      }
      ListenableFuture future = AsyncRunner.submit(
          new CacheReadTask(this, cacheServiceClient, state, executor));
      executor.addListener(new CancelFutureRunnable(executor, future),
          Singletons.backgroundExecutor);
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
  }
}
