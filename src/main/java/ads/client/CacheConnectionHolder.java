/*
 * Runs one cache read over a service connection. read builds a CacheServiceClient under the lock,
 * with callbacks that get the offering and the shared result future, and starts connecting. The
 * future goes back at once and is completed later, by those callbacks or by onConnectionFailed.
 * The lock guards the client and the connectionStarted flag, and the static accessors expose both
 * to code outside the class.
 */
package ads.client;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

import java.io.InputStream;

/**
 * One read of an offered cache entry: connects a CacheServiceClient, reads the entry once connected
 * (ConnectionCallbacksImpl, CacheReadTask) and releases the connection when the read fails or the
 * returned stream is closed.
 */
public final class CacheConnectionHolder implements BaseServiceClient.ConnectionFailedListener {
  public final Object lock = new Object();
  /**
   * Built with this holder, so the future holds a reference back to it.
   */
  public final CompletionSource<InputStream> result = new CancellableStreamFuture(this);
  public boolean connectionStarted;
  @Nullable public CacheServiceClient client;

  /** Connects and returns a stream over the entry's contents. */
  public ListenableFuture<InputStream> read(Context context, Looper looper, CacheOffering offering) {
    synchronized (lock) {
      client = new CacheServiceClient(
          context, looper, new ConnectionCallbacksImpl(this, offering, result), this);
      client.connect();
    }
    return result;
  }

  public static Object getLock(CacheConnectionHolder holder) {
    return holder.lock;
  }

  public static boolean isConnectionStarted(CacheConnectionHolder holder) {
    return holder.connectionStarted;
  }

  public static void setConnectionStarted(CacheConnectionHolder holder, boolean started) {
    holder.connectionStarted = started;
  }

  public static CacheServiceClient getClient(CacheConnectionHolder holder) {
    return holder.client;
  }

  /** Disconnects the client; the holder reads nothing more. */
  public static void release(CacheConnectionHolder holder) {
    // Taking the same lock as read keeps a disconnect from overlapping client creation; nulling
    // the client means a second release only sets the flag again.
    synchronized (holder.lock) {
      holder.connectionStarted = true;
      if (holder.client != null) {
        holder.client.disconnect();
        holder.client = null;
      }
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // The future fails before the connection is dropped, and the service's error code is carried
    // in the message.
    result.setException(new RemoteException("No cache service: " + connectionResult.errorCode));
    release(this);
  }
}
