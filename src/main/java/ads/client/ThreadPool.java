package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared background executor that ServiceLocator hands out. */
public final class ThreadPool {
  public final ExecutorService executor = Executors.newCachedThreadPool();

  public final Executor getExecutor() {
    return executor;
  }
}
