/*
 * Each instance owns its own cached pool, so a task starts at once on an idle or new thread
 * instead of queueing.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each task on a pool of daemon threads, so that the caller's thread never waits. */
public final class BackgroundExecutor implements Executor {
  private final ExecutorService threads =
      Executors.newCachedThreadPool(
          task -> {
            Thread thread = new Thread(task, "ads-background");
            // Daemon threads do not keep the JVM alive on their own.
            thread.setDaemon(true);
            return thread;
          });

  @Override
  public final void execute(Runnable task) {
    threads.execute(task);
  }
}
