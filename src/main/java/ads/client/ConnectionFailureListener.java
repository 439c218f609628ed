/*
 * Listens for a failed service connection and fails the shared completion source with a
 * RuntimeException; every failure gives the same message whatever the connection result holds.
 */
package ads.client;

import androidx.annotation.NonNull;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

/** Fails the pending result when the connection fails. */
public final class ConnectionFailureListener implements BaseServiceClient.ConnectionFailedListener {
  public final CacheConnectionHolder connectionHolder;
  public final CompletionSource callback;

  public ConnectionFailureListener(CacheConnectionHolder connectionHolder,
      CompletionSource callback) {
    this.connectionHolder = connectionHolder;
    this.callback = callback;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult status) {
    // The lock comes from CacheConnectionHolder.getLock, so this completion is serialized with any
    // other block synchronized on that same object.
    synchronized (CacheConnectionHolder.getLock(connectionHolder)) {
      callback.setException(new RuntimeException("Connection failed."));
    }
  }
}
