/*
 * On each get(), pairs the AdEventLogger with an executor in a new raw ValueExecutor. Both
 * providers are asked at call time, in field order.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the logger as a load listener: each get() pairs the current logger with the executor it is
 * called on.
 */
public final class AdEventLoggerLoadListenerFactory implements Factory {
  public final Provider2<AdEventLogger> loggerProvider;
  public final Provider2<Executor> executorProvider;

  public AdEventLoggerLoadListenerFactory(Provider2<AdEventLogger> loggerProvider, Provider2<Executor> executorProvider) {
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
  }

  public static AdEventLoggerLoadListenerFactory create(Provider2<AdEventLogger> loggerProvider, Provider2<Executor> executorProvider) {
    return new AdEventLoggerLoadListenerFactory(loggerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(loggerProvider.get(), executorProvider.get());
    // new never yields null, so this check always passes.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
