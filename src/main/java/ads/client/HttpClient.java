/*
 * Keeps one process-wide RequestQueue, built lazily under a lock, and sends requests through it.
 * Constructing an HttpClient or calling getRequestQueue creates the queue. fetchBitmap and
 * requestString only add to the static queue, so one of those must have run first. Which kind of
 * queue is built depends on a flag read after FeatureFlags.init.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Wrapper around a shared {@link RequestQueue} that is created once per process.
 */
@ClientApi
@ParametersAreNonnullByDefault
public final class HttpClient {

  public static RequestQueue requestQueue;
  public static final Object lock = new Object();

  /**
   * Creates the shared request queue, using the application context where there is one.
   */
  public HttpClient(Context ctx) {
    // The given context is used only when getApplicationContext returns null.
    Context appCtx = ctx.getApplicationContext() != null
        ? ctx.getApplicationContext()
        : ctx;
    HttpClient.getRequestQueue(appCtx);
  }

  public static RequestQueue getRequestQueue(Context appCtx) {
    // Holding the lock makes the null check and the assignment one step, so concurrent first
    // callers build just one queue. Later calls return the stored queue and ignore their context.
    synchronized (lock) {
      if (requestQueue == null) {

        // The flags are initialised before the flag check below reads them.
        FeatureFlags.init(appCtx);
        RequestQueue queue;
        if (AdLogger.getInstance().getFlag(FeatureFlags.enabledFlag)) {
          queue = HttpStacks.create(appCtx);
        } else {
          // In this branch the queue gets a disk cache in a "volley" folder under the app cache
          // directory, and it is started here.
          NetworkStack networkStack = new NetworkStack(new UrlConnectionStack());
          File cacheDir = new File(appCtx.getCacheDir(), "volley");
          queue = new RequestQueue(new DiskBasedCache(cacheDir), networkStack);
          queue.start();
        }
        requestQueue = queue;
      }
      return requestQueue;
    }
  }

  public static ResultFuture<NetworkResponse> fetchBitmap(String url) {

    CompletionSource<NetworkResponse> source = new CompletionSource<>();
    // The same source is handed to the request and returned as the caller's future.
    requestQueue.add(
        new BitmapRequest(
            url,
            source
        )
    );
    return source;
  }

  public final ResultFuture<String> requestString(
      final int method,
      final String url,
      final @Nullable Map<String, String> headers,
      final @Nullable byte[] body) {

    ResponseFuture<String> responseFuture = new ResponseFuture<>(null);

    final UrlLoadFailureHandler failureBroadcaster =
        new UrlLoadFailureHandler(this, url, responseFuture);


    final RequestTracker tracker = new RequestTracker(null);
    ByteBodyStringRequest request =
        new ByteBodyStringRequest(
            this,
            method,
            url,
            responseFuture,
            failureBroadcaster,
            body,
            headers,
            tracker
        );

    if (RequestTracker.isEnabled()) {
      try {
        // A tracing failure is only logged as a warning, and the request is still queued.
        tracker.trace(url, "GET", request.getHeaders(), request.getBody());
      } catch (TracerException tracedException) {
        AdsLog.warn(tracedException.getMessage());
      }
    }

    requestQueue.add(request);
    return responseFuture;
  }

  public final ResultFuture<String> getString(String url, Map<String, String> headers) {
    return requestString(0, url, headers, null);
  }
}
