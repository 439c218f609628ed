/*
 * When run, fails the CompletionSource with an EngineException reporting that no JavascriptEngine
 * could be obtained, then calls start on the InitTask, in that order.
 */
package ads.client;

public final class EngineFailureTask implements LoadOptions {
  public final CompletionSource callback;
  public final InitTask engine;

  public EngineFailureTask(JavascriptCall call, CompletionSource callback, InitTask engine) {
    this.callback = callback;
    this.engine = engine;
  }

  @Override
  public final void run() {
    callback.setException(new EngineException("Unable to obtain a JavascriptEngine."));
    engine.start();
  }
}
