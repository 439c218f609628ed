/*
 * Holds process-wide executors and the default CacheAdapter scheduler, built in field order when
 * the class initializes.
 */
package ads.client;

import java.util.concurrent.Executor;

@RuntimeMarker
public final class Singletons {
  public static final Executor directExecutor = new MainThreadExecutor();

  public static final Executor backgroundExecutor = new BackgroundExecutor();

  /** The executor that rendered ads hand their results and load events on. */
  public static final Executor defaultExecutor = directExecutor;

  /**
   * Declared after directExecutor, so that field is already set when create runs during class
   * initialization.
   */
  public static final CacheAdapter defaultScheduler = create(directExecutor);

  static {
    // The scheduler for the background executor is created but not kept.
    create(backgroundExecutor);
  }

  public static CacheAdapter create(Executor executor) {
    // Each call wraps the executor in a new DirectExecutorService; nothing is cached.
    return new DirectExecutorService(executor, null);
  }
}
