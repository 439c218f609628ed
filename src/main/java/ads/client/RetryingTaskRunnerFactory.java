/*
 * Builds a new RetryingTaskRunner on every get() from an executor, a scheduled executor and a
 * future of AdPayload. There is no create method, so callers use the constructor. No provider is
 * read until get().
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Factory that supplies a new RetryingTaskRunner. */
public final class RetryingTaskRunnerFactory implements Factory {
  public final Provider2<Executor> executorProvider;
  public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
  /**
   * Gives a ListenableFuture of AdPayload, not a listener; it becomes the runner's third argument.
   */
  public final Provider2<ListenableFuture<AdPayload>> listenerProvider;

  public RetryingTaskRunnerFactory(
      Provider2<Executor> executorProvider,
      Provider2<ScheduledExecutorService> scheduledExecutorProvider,
      Provider2<ListenableFuture<AdPayload>> listenerProvider) {
    this.executorProvider = executorProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RetryingTaskRunner get() {
    // Each get() builds a new runner. Arguments are evaluated left to right: executor, then
    // scheduled executor, then listener.
    return new RetryingTaskRunner(
        this.executorProvider.get(),
        this.scheduledExecutorProvider.get(),
        listenerProvider.get());
  }
}
