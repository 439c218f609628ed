/*
 * Runs a bind-and-wait lifecycle. connect asks the platform to bind the action's service in
 * HOST_PACKAGE, and onServiceConnected turns the binder into T through the subclass's
 * createServiceInterface. Callers then fetch that interface with getRemoteService. The class's own
 * reads and writes of service and connecting hold the object's lock, because the binder callbacks
 * and callers' threads share them. Listener calls are posted to the handler and run outside that
 * lock.
 */
package app.signature.internal;

import app.signature.ConnectionResult;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Binds the host's service that answers the subclass's action and hands out its interface. The
 * listeners are called on the given looper.
 */
public abstract class BaseServiceClient<T extends IInterface> implements ServiceConnection {
  /** Told when the service is connected or lost. */
  public interface ConnectedListener {
    void onConnected(android.os.Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  /** Told when the service can't be bound. */
  public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }

  /** The package of the host services whose service is bound. */
  public static final String HOST_PACKAGE = "com.google.android.gms";

  public final Context context;
  public final Handler handler;
  public final int type;
  public final ConnectedListener connectedListener;
  public final ConnectionFailedListener connectionFailedListener;
  public T service;
  public boolean connecting;

  public BaseServiceClient(
      Context context,
      Looper looper,
      int type,
      ConnectedListener connectedListener,
      ConnectionFailedListener connectionFailedListener,
      String unused) {
    this.context = context;
    this.handler = new Handler(looper);
    this.type = type;
    this.connectedListener = connectedListener;
    this.connectionFailedListener = connectionFailedListener;
  }

  public abstract T createServiceInterface(IBinder binder);

  public abstract String getServiceDescriptor();

  public abstract String getStartServiceAction();

  /**
   * Does nothing while a bind is pending or complete, so repeated calls bind only once. If
   * bindService returns false, connecting stays false and the failure listener receives
   * SERVICE_MISSING later on the handler's looper, not on the caller's stack.
   */
  public final synchronized void connect() {
    if (connecting || service != null) {
      return;
    }
    Intent intent = new Intent(getStartServiceAction()).setPackage(HOST_PACKAGE);
    connecting = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    if (!connecting) {
      handler.post(() -> connectionFailedListener.onConnectionFailed(new ConnectionResult(
          ConnectionResult.SERVICE_MISSING)));
    }
  }

  /**
   * Unbinds only when a bind was started, because unbinding a connection that was never bound
   * throws IllegalArgumentException. It then clears both fields so that connect can bind again.
   */
  public final synchronized void disconnect() {
    if (connecting || service != null) {
      context.unbindService(this);
    }
    connecting = false;
    service = null;
  }

  public final synchronized boolean isConnected() {
    return service != null;
  }

  /**
   * True from a successful bindService until onServiceConnected, and true again after
   * onServiceDisconnected, since connecting is never cleared there.
   */
  public final synchronized boolean isConnecting() {
    return connecting && service == null;
  }

  /** The connected service; DeadObjectException when there is none. */
  public final synchronized T getRemoteService() throws DeadObjectException {
    if (service == null) {
      throw new DeadObjectException();
    }
    return service;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    synchronized (this) {
      // createServiceInterface runs under the lock, so no caller sees a half-built service.
      service = createServiceInterface(binder);
    }
    // The connection hint is always null here.
    handler.post(() -> connectedListener.onConnected(null));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    synchronized (this) {
      service = null;
    }
    // The cause is always 1. connecting stays set, so connect does nothing until disconnect has
    // been called.
    handler.post(() -> connectedListener.onConnectionSuspended(1));
  }
}
