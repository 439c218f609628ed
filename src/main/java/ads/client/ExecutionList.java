/*
 * Queues listener runs until execute() is called, then runs them in the order added; afterwards
 * every add runs its listener straight away. A null list marks the executed state, and the lock
 * guards only that list, so no listener is handed to its executor while the lock is held.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners of a future with the executors they run on. Those added before execute() run when it
 * is called; those added after run at once.
 */
public final class ExecutionList {
  /**
   * Null once execute() has taken the queue.
   */
  private List<Runnable> pending = new ArrayList<>();

  public final void add(Runnable listener, Executor executor) {
    Runnable task = () -> executor.execute(listener);
    synchronized (this) {
      if (pending != null) {
        pending.add(task);
        return;
      }
    }
    // Reached only after execute() has run, and outside the lock.
    task.run();
  }

  public final void execute() {
    List<Runnable> tasks;
    synchronized (this) {
      // Taking the list and nulling it in one locked step makes each queued listener run once; a
      // second execute() finds null and runs nothing.
      tasks = pending;
      pending = null;
    }
    if (tasks != null) {
      for (Runnable task : tasks) {
        task.run();
      }
    }
  }
}
