/*
 * Each get() pairs the provided reporter with the executor that executorProvider yields, as one
 * entry of a set of load listeners. Both are fetched again on every call.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the reporter as a load listener: each get() pairs the current reporter with the executor it is
 * called on.
 */
public final class LoadStatusLoadListenerFactory implements Factory {
  public final Provider2<LoadStatusReporter> reporterProvider;
  public final Provider2<Executor> executorProvider;

  public LoadStatusLoadListenerFactory(Provider2<LoadStatusReporter> reporterProvider, Provider2<Executor> executorProvider) {
    this.reporterProvider = reporterProvider;
    this.executorProvider = executorProvider;
  }

  public static LoadStatusLoadListenerFactory create(Provider2<LoadStatusReporter> reporterProvider, Provider2<Executor> executorProvider) {
    return new LoadStatusLoadListenerFactory(reporterProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // The ValueExecutor is raw, so the compiler does not check that the reporter fits the listener
    // type of the set.
    ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), executorProvider.get());
    // Throws with this message on null; a value just made with new is never null.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
