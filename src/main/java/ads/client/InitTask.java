package ads.client;

public final class InitTask extends PendingResult<BridgeTarget> {
  public final Object lock;
  public final DelegatingFuture adapter;
  public boolean initialized;

  public InitTask(DelegatingFuture adapter) {
    this.lock = new Object();
    this.adapter = adapter;
  }

  public static DelegatingFuture getAdapter(InitTask task) {
    return task.adapter;
  }

  /** Registers the completion callbacks, only on the first call. */
  public final void start() {
    synchronized (this.lock) {
      // Only the first call for this instance registers the callbacks.
      if (initialized) {
        return;
      }
      initialized = true;

      // Add listeners.
      load(new EndSessionCallback(this), new ResultHandler());
      load(new EngineReleaser(this), new DeferredRunnable(this));
    }
  }
}
