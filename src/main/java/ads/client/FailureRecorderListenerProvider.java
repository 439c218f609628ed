/*
 * Pairs a recorder from its provider with Singletons.backgroundExecutor, as an entry for the
 * failure-listener set.
 */
package ads.client;

/**
 * Registers the failure recorder as a failure listener, run on the shared background executor.
 */
public final class FailureRecorderListenerProvider implements Factory<ValueExecutor<FailureListener>> {
  public final Provider2<FailureRecorder> recorderProvider;

  public FailureRecorderListenerProvider(Provider2<FailureRecorder> recorderProvider) {
    this.recorderProvider = recorderProvider;
  }

  @Override
  public final ValueExecutor<FailureListener> get() {
    // A new pair on each get(); the recorder is whatever the provider returns at that moment.
    return new ValueExecutor<FailureListener>(recorderProvider.get(), Singletons.backgroundExecutor);
  }
}
