/*
 * Runs ad HTTP requests on daemon threads through two queues. Requests whose method is 0 go to a
 * single cache thread first. Any other method, a cache miss and an expired entry all go on to a
 * network queue, which NETWORK_THREADS threads share. Every result or error is posted to the main
 * looper, so request callbacks always run on the main thread. A stale but still usable entry is
 * delivered before the request is queued again.
 */
package ads.client;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs requests on background threads: GET requests are answered from the disk cache while their
 * entry is fresh, all others go to the network, and GET responses that may be cached are stored.
 * Results and errors are delivered on the main thread, as the dispatcher of each request.
 */
public final class RequestQueue implements AdRequestDispatcher {
  /**
   * Four network threads take from the same networkQueue, so up to four network requests run at
   * once.
   */
  public static final int NETWORK_THREADS = 4;
  public final DiskBasedCache cache;
  public final NetworkStack network;
  /**
   * Unbounded queues: put and add never wait for space.
   */
  public final BlockingQueue<Request<?>> cacheQueue = new LinkedBlockingQueue<>();
  public final BlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public RequestQueue(DiskBasedCache cache, NetworkStack network) {
    this.cache = cache;
    this.network = network;
  }

  /** The queue of requests waiting for the network. */
  public static BlockingQueue<Request<?>> getQueue(RequestQueue queue) {
    return queue.networkQueue;
  }

  public final <T> Request<T> add(Request<T> request) {
    (request.method == 0 ? cacheQueue : networkQueue).add(request);
    return request;
  }

  /** Starts one cache thread, which first reads the cache folder, and the network threads. */
  public final void start() {
    startThread("AdsCacheDispatcher", () -> {
      // Runs on the cache thread before its first take, so cache lookups wait until the cache
      // folder has been read.
      cache.initialize();
      while (true) {
        dispatchFromCache(cacheQueue.take());
      }
    });
    for (int i = 0; i < NETWORK_THREADS; i++) {
      startThread("AdsNetworkDispatcher", () -> {
        while (true) {
          dispatchToNetwork(networkQueue.take());
        }
      });
    }
  }

  public final void dispatchFromCache(Request<?> request) throws InterruptedException {
    CacheEntry entry = cache.get(request.getUrl());
    // A miss or an expired entry falls through to the network, where put never blocks on this
    // unbounded queue.
    if (entry == null || entry.isExpired()) {
      networkQueue.put(request);
      return;
    }
    // A cache hit is parsed as a synthetic 200 response built from the stored data and headers.
    Result<?> result = request.parseNetworkResponse(new NetworkResponse(HttpURLConnection.HTTP_OK, entry.data, entry.allHeaders));
    if (entry.refreshNeeded()) {
      // Served while stale, and fetched again.
      enqueueWithCallback(request, result, new QueuePutTask(this, request));
    } else {
      cancelRequest(request, result);
    }
  }

  public final void dispatchToNetwork(Request<?> request) {
    Result<?> result;
    try {
      result = request.parseNetworkResponse(network.performRequest(request));
    } catch (NativeAdException e) {
      // NativeAdException from the network or the parser is delivered as an error.
      enqueueRequest(request, e);
      return;
    } catch (RuntimeException e) {
      // Any other runtime failure is wrapped, so a bad request cannot kill a network thread.
      enqueueRequest(request, new NativeAdException(e));
      return;
    }
    if (request.method == 0 && result.error != null) {
      cache.put(request.getUrl(), result.error);
    }
    cancelRequest(request, result);
  }

  /** Delivers a result. */
  @Override
  public final void cancelRequest(Request<?> request, Result<?> result) {
    enqueueWithCallback(request, result, null);
  }

  /** Delivers an error. */
  @Override
  public final void enqueueRequest(Request<?> request, NativeAdException error) {
    enqueueWithCallback(request, Result.failure(error), null);
  }

  /** Delivers a result or its failure, then runs the given task. */
  @Override
  public final void enqueueWithCallback(Request<?> request, Result<?> result, @Nullable Runnable then) {
    // Delivery and the follow-up task both run in this one posted message, in that order.
    mainHandler.post(() -> {
      // A null failure means success; the value then goes to deliverRaw.
      if (result.failure == null) {
        request.deliverRaw(result.value);
      } else {
        request.deliverError(result.failure);
      }
      if (then != null) {
        then.run();
      }
    });
  }

  private interface Loop {
    void run() throws InterruptedException;
  }

  private static void startThread(String name, Loop loop) {
    Thread thread = new Thread(() -> {
      try {
        loop.run();
      } catch (InterruptedException e) {
        // The thread ends.
      }
    }, name);
    // Daemon threads do not keep the process alive, and an interrupt breaks the take() loop and
    // ends the thread.
    thread.setDaemon(true);
    thread.start();
  }
}
