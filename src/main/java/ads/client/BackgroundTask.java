package ads.client;

/** A piece of work that execute() runs once on the background executor. */
public abstract class BackgroundTask {
  public abstract void doWork();

  public final void execute() {
    Singletons.backgroundExecutor.execute(this::doWork);
  }
}
