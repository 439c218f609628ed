package ads.client;

import android.os.RemoteException;

import java.io.IOException;
import java.io.PushbackInputStream;

/** Reads a cache entry and hands a stream over its contents to the callback. */
public final class CacheReadTask implements Runnable {

  public final ConnectionCallbacksImpl connection;
  public final CacheServiceClient service;
  public final CacheOffering request;
  public final CompletionSource callback;

  public CacheReadTask(
      ConnectionCallbacksImpl connection,
      CacheServiceClient service,
      CacheOffering request,
      CompletionSource callback) {
    this.connection = connection;
    this.service = service;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      ParcelFileDescriptorHolder contentFd = service.getService().loadAd(request);
      if (contentFd.hasDescriptor()) {
        PushbackInputStream is =
            new TrackingPushbackInputStream(
                connection,
                contentFd.takeInputStream(),
                1);
        // Try reading a byte so that we return the stream only when we receive some data.
        // Also, we use 1 byte pushback buffer to unread the read byte.
        int ch = is.read();
        if (ch != -1) {
          is.unread(ch);
          callback.set(is);
        } else {
          // An empty stream counts as a read failure: the catch below reports it and releases the
          // connection owner.
          throw new IOException("Unable to read from cache.");
        }
      } else {
        callback.setException(new RuntimeException("No entry contents."));
        // The owner is released only on the failure paths. On success the connection goes with the
        // returned stream.
        CacheConnectionHolder.release(connection.owner);
      }
    } catch (IOException | RemoteException e) {
      AdsLog.error("Unable to obtain a cache service instance.", e);
      callback.setException(e);
      CacheConnectionHolder.release(connection.owner);
    }
  }
}
