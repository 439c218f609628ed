package ads.client;

import androidx.annotation.NonNull;

import app.signature.ConnectionStatus;
import app.signature.internal.ConnectionClient;

/** Fails the pending result when the connection fails. */
public final class ConnectionFailureListener implements ConnectionClient.ConnectionFailedListener {
  public final ServiceConnector connectionHolder;
  public final CompletionSource callback;

  public ConnectionFailureListener(ServiceConnector connectionHolder,
      CompletionSource callback) {
    this.connectionHolder = connectionHolder;
    this.callback = callback;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionStatus status) {
    // Fails the result while holding the connector's lock; the status details are dropped for a
    // generic exception.
    synchronized (ServiceConnector.getLock(connectionHolder)) {
      callback.setException(new RuntimeException("Connection failed."));
    }
  }
}
