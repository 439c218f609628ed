/*
 * Static holder of the shared executors, with submit and execute shortcuts over them; the class
 * cannot be instantiated.
 */
package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** The shared executors: a background pool for work off the calling thread, and a direct one. */
public final class AsyncRunner {
  public static final Executor executor = new BackgroundExecutor();

  /** Runs the task on the thread that completes the future or adds the listener. */
  public static final Executor directExecutor = Runnable::run;

  /**
   * Wraps the background pool so that submitted tasks come back as futures.
   */
  public static final CacheAdapter defaultSink = new DirectExecutorService(executor);

  private AsyncRunner() {}

  public static ListenableFuture<?> submit(Runnable task) {
    // Both submit overloads go through defaultSink and return the future it gives.
    return defaultSink.submit(task);
  }

  public static <T> ListenableFuture<T> submit(Callable<T> task) {
    return defaultSink.submit(task);
  }

  public static void execute(Runnable task) {
    // Runs the task on the background pool, with no future to observe when it ends.
    executor.execute(task);
  }
}
