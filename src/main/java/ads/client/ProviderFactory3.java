/*
 * Injection factory that builds a ValueExecutor from an AdConfig3 and an Executor. On every get
 * call it fetches both from their providers, so each call yields a new ValueExecutor.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements Factory<ValueExecutor> {
  public final Provider2<AdConfig3> configProvider;
  public final Provider2<Executor> executorProvider;

  public ProviderFactory3(
      Provider2<AdConfig3> configProvider, Provider2<Executor> executorProvider ) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ValueExecutor get() {
    AdConfig3 config = configProvider.get();
    Executor executor = executorProvider.get();
    ValueExecutor valueExecutor = new ValueExecutor<>(config, executor);
    Preconditions.checkNotNull(
        valueExecutor,
        "Cannot return null from a non-@Nullable @Provides method");
    return valueExecutor;
  }

  /**
   * Static equivalent of the constructor, keeping both providers for later get calls.
   */
  public static ProviderFactory3 create(
      Provider2<AdConfig3> configProvider,
      Provider2<Executor> executorProvider) {
    return new ProviderFactory3(configProvider, executorProvider);
  }
}
