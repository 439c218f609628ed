/*
 * Makes a one-shot service connection that hands serialized callbacks to the remote service. send
 * starts the connection once; onConnected registers a BytesPayload built from
 * callbacks.toByteArray() exactly once and then disconnects. The released and handled flags, both
 * guarded by lock, make repeated send or onConnected calls no-ops. Registration errors are
 * swallowed, and suspension and failure callbacks do nothing, so nothing is reported back.
 */
package ads.client;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

public final class ConnectionHelper implements
        BaseServiceClient.ConnectedListener,
        BaseServiceClient.ConnectionFailedListener {

  public final GassServiceClient client;
  public final AdEvent2 callbacks;
  public final Object lock = new Object();
  public boolean released = false;
  public boolean handled = false;

  public ConnectionHelper(@NonNull Context context, @NonNull Looper looper, @NonNull AdEvent2 callbacks) {
    this.callbacks = callbacks;
    this.client = new GassServiceClient(context, looper, this, this);
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    synchronized(lock) {
      // Guards against a second onConnected; only the first one registers.
      if (handled) return;
      handled = true;
      try {
        client.getService().registerCallback(new BytesPayload(callbacks.toByteArray()));
      } catch (Exception ignored) {
      } finally {
        // Runs even when registration throws. Java monitors are reentrant, so taking lock again
        // inside disconnectIfNeeded does not deadlock.
        disconnectIfNeeded();
      }
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    // ignored
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult status) {
    // ignored
  }

  /**
   * Must be called to clean up resources
   */
  public final void disconnectIfNeeded() {
    synchronized (lock) {
      // Skips disconnect when the client is neither connected nor connecting.
      if (client.isConnected() || client.isConnecting()) {
        client.disconnect();
      }
      // Asks Android's Binder to flush commands queued by this thread to the driver.
      Binder.flushPendingCommands();
    }
  }

  public final void send() {
    synchronized (lock) {
      // released stays true after the first call, so later calls never reconnect.
      if (released) return;
      released = true;
      client.connect();
    }
  }
}
