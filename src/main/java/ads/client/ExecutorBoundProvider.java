/*
 * Factory that pairs a Scheduler and an Executor from two providers into a ValueExecutor. Both
 * providers are queried again on every get call, so each call builds a new pair.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Factory {
  public final Provider2<Scheduler> schedulerProvider;
  public final Provider2<Executor> executorProvider;

  public ExecutorBoundProvider(
      Provider2<Scheduler> schedulerProvider, Provider2<Executor> executorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  public static ExecutorBoundProvider create(
      Provider2<Scheduler> schedulerProvider, Provider2<Executor> executorProvider) {
    return new ExecutorBoundProvider(schedulerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    Scheduler scheduler = schedulerProvider.get();
    Executor executor = executorProvider.get();
    ValueExecutor<Scheduler> valueExecutor = new ValueExecutor<>(scheduler, executor);
    // The check enforces the rule for non-@Nullable provider methods; a freshly constructed object
    // is never null, so it always passes here.
    Preconditions.checkNotNull(
        valueExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return valueExecutor;
  }
}
