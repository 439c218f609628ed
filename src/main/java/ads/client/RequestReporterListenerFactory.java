package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the reporter as a request listener: each get() pairs the current reporter with the executor it is
 * called on.
 */
public final class RequestReporterListenerFactory implements Factory {
  public final Provider2<RequestReporter> reporterProvider;
  public final Provider2<Executor> executorProvider;

  public RequestReporterListenerFactory(Provider2<RequestReporter> reporterProvider, Provider2<Executor> executorProvider) {
    this.reporterProvider = reporterProvider;
    this.executorProvider = executorProvider;
  }

  public static RequestReporterListenerFactory create(Provider2<RequestReporter> reporterProvider, Provider2<Executor> executorProvider) {
    return new RequestReporterListenerFactory(reporterProvider, executorProvider);
  }

  /**
   * Each get() asks both providers again and wraps a new reporter with the executor given at that
   * call. The check after the constructor can never fail, because a new expression never yields
   * null.
   */
  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
