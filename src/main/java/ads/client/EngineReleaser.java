/*
 * Callback that ignores its argument, logs a verbose message, then releases the adapter that
 * InitTask.getAdapter returns for the held engine.
 */
package ads.client;

public final class EngineReleaser implements PendingLoader {

  public final InitTask engine;

  public EngineReleaser(InitTask engine) {
    this.engine = engine;
  }

  @Override
  public final void accept(Object obj) {
    AdLog.logVerbose("Releasing engine reference.");
    InitTask.getAdapter(engine).release();
  }
}
