/*
 * On each get(), wraps the AdEventLogger and an executor in a new raw ValueExecutor. Both
 * providers are asked only at call time, the logger before the executor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the logger as a request listener: each get() pairs the current logger with the executor it is
 * called on.
 */
public final class AdEventLoggerRequestListenerFactory implements Factory {
  public final Provider2<AdEventLogger> loggerProvider;
  public final Provider2<Executor> executorProvider;

  public AdEventLoggerRequestListenerFactory(Provider2<AdEventLogger> loggerProvider, Provider2<Executor> executorProvider) {
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
  }

  public static AdEventLoggerRequestListenerFactory create(Provider2<AdEventLogger> loggerProvider, Provider2<Executor> executorProvider) {
    return new AdEventLoggerRequestListenerFactory(loggerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(loggerProvider.get(), executorProvider.get());
    // Because the holder is created with new just above, this check cannot throw.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
