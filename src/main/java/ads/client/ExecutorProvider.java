/*
 * Factory that combines an ExecutorConfig and an Executor, taken from two providers, into a
 * ValueExecutor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new ValueExecutor pairing the config with the executor. Instances are not
 * shared between calls.
 */
public final class ExecutorProvider implements Factory {
  public final Provider2<ExecutorConfig> configProvider;
  public final Provider2<Executor> executorProvider;

  /**
   * The providers are stored here and queried only on get.
   */
  public ExecutorProvider(Provider2<ExecutorConfig> configProvider,
      Provider2<Executor> executorProvider) { 
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  public static ExecutorProvider create(Provider2<ExecutorConfig> configProvider, Provider2<Executor> executorProvider) {
    return new ExecutorProvider(configProvider, executorProvider);
  }

  @Override
  public final Object get() {
      // Both providers are read on every call, config first, so each new holder sees their current
      // values.
      ExecutorConfig config = configProvider.get();
      Executor executor = executorProvider.get();
      ValueExecutor holder = new ValueExecutor<>(config, executor);
      Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
