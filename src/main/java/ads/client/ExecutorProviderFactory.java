package ads.client;

import java.util.concurrent.Executor;

/** Creates a {@link RequestOptionsSignalSource} with the provided dependencies for injection */
public final class ExecutorProviderFactory implements Factory {
  public final Provider2<ListenableFuture<String>> cachelocationProvider;
  public final Provider2<Executor> executorProvider;

  public ExecutorProviderFactory(
      Provider2<ListenableFuture<String>> cachelocationProvider,
      Provider2<Executor> executorProvider) {
    this.cachelocationProvider = cachelocationProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Both providers are resolved on every call, so each get builds a new RequestOptionsSignalSource.
   */
  @Override
  public final Object get() {
    return new RequestOptionsSignalSource(cachelocationProvider.get(), executorProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ExecutorProviderFactory create(
      Provider2<ListenableFuture<String>> cachelocationProvider,
      Provider2<Executor> executorProvider) {
    return new ExecutorProviderFactory(cachelocationProvider, executorProvider);
  }
}
