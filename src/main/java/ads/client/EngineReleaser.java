package ads.client;

public final class EngineReleaser implements SuccessCallback {

  public final InitTask engine;

  public EngineReleaser(InitTask engine) {
    this.engine = engine;
  }

  @Override
  public final void onSuccess(Object obj) {
    AdLog.logVerbose("Releasing engine reference.");
    InitTask.getAdapter(engine).release();
  }
}
