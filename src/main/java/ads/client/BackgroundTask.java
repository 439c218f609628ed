/*
 * Subclasses put their work in doWork. execute posts a ThreadAttacher for this task to the shared
 * background executor.
 */
package ads.client;

/** A piece of work that execute() runs once on the background executor. */
public abstract class BackgroundTask {
  /** The thread that runs the work, once it has started (ThreadAttacher records it). */
  public volatile Thread thread;

  public abstract void doWork();

  public static void attachThread(BackgroundTask task, Thread thread) {
    task.thread = thread;
  }

  public final void execute() {
    // Each call posts another run.
    Singletons.backgroundExecutor.execute(new ThreadAttacher(this));
  }
}
