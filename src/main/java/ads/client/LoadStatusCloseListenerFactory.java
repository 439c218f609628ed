/*
 * Each get() builds a new pair of the provided reporter and the executor from executorProvider, so
 * a listener set calls the reporter on that executor. Nothing is cached between calls.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the reporter as a close listener: each get() pairs the current reporter with the executor it is
 * called on.
 */
public final class LoadStatusCloseListenerFactory implements Factory {
  public final Provider2<LoadStatusReporter> reporterProvider;
  public final Provider2<Executor> executorProvider;

  public LoadStatusCloseListenerFactory(Provider2<LoadStatusReporter> reporterProvider, Provider2<Executor> executorProvider) {
    this.reporterProvider = reporterProvider;
    this.executorProvider = executorProvider;
  }

  public static LoadStatusCloseListenerFactory create(Provider2<LoadStatusReporter> reporterProvider, Provider2<Executor> executorProvider) {
    return new LoadStatusCloseListenerFactory(reporterProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // Both providers are asked again on every call; if they return new objects each time, each
    // entry holds its own reporter.
    ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), executorProvider.get());
    // Throws only on null, which a value just made with new never is.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
