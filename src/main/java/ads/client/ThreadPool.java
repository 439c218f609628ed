/*
 * Lazily starts one background thread and hands out its looper.
 */
package ads.client;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The shared background thread that ServiceLocator hands out: the service clients (the cache
 * service's) run their calls on its looper.
 */
public final class ThreadPool {
  public HandlerThread thread;

  /**
   * synchronized so that two first calls cannot each create and start a thread.
   */
  public final synchronized Looper getExecutor() {
    // Created on first use only; later calls reuse the same started thread.
    if (thread == null) {
      thread = new HandlerThread("AdsBackground");
      thread.start();
    }
    return thread.getLooper();
  }
}
