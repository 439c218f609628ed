/*
 * Each getStateStore call submits a new FutureSignalState construction to the executor and returns
 * that task's future, so the state is never built on the calling thread.
 */
package ads.client;

/** The pre-process step among the measurement signals: completes on the executor with a {@link FutureSignalState}. */
public final class PreProcessSignal implements StateSource<FutureSignalState> {
  public final CacheAdapter executor;

  public PreProcessSignal(CacheAdapter executor) {
    this.executor = executor;
  }

  @Override
  public final ListenableFuture<FutureSignalState> getStateStore() {
    return executor.submit(FutureSignalState::new);
  }
}
