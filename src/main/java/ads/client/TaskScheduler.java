/*
 * runAll blocks the calling thread until every task finishes or the time limit passes. The tasks'
 * return values and exceptions are discarded, so each task must record its own signals.
 */
package ads.client;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the signal tasks of one collection on the host's executor and waits for them up to a time
 * limit; a task still running then is cancelled and leaves its signals unset.
 */
public final class TaskScheduler {
  public final ExecutorService executor;
  public final long timeoutMillis;

  public TaskScheduler(ExecutorService executor, long timeoutMillis) {
    this.executor = executor;
    this.timeoutMillis = timeoutMillis;
  }

  public void runAll(List<Callable<Void>> tasks) {
    try {
      // invokeAll waits at most timeoutMillis in total across all tasks, not per task.
      executor.invokeAll(tasks, timeoutMillis, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so callers further up the stack still see the interruption.
      // runAll itself then returns normally.
      Thread.currentThread().interrupt();
    }
  }
}
