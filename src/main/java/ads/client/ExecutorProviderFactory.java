package ads.client;

import android.os.Bundle;

import java.util.concurrent.Executor;

/** Creates an {@link ExecutorProvider} with the provided dependencies for injection */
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
   * Both providers are resolved on every call, so each get builds a new ExecutorProvider.
   */
  @Override
  public final Object get() {
    return new ExecutorProvider(cachelocationProvider.get(), executorProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ExecutorProviderFactory create(
      Provider2<ListenableFuture<String>> cachelocationProvider,
      Provider2<Executor> executorProvider) {
    return new ExecutorProviderFactory(cachelocationProvider, executorProvider);
  }

  /**
   * What this factory builds under the name ExecutorProvider (not the ValueExecutor factory of
   * that name): the signal source of the request's view signals, whose future string
   * (RequestOptionsTaskFactory) goes into the request under "ms", as the banner request sends it.
   */
  public static final class ExecutorProvider implements StateSource<Callback3<Bundle>> {
    public final ListenableFuture<String> viewSignals;
    public final Executor executor;

    public ExecutorProvider(ListenableFuture<String> viewSignals, Executor executor) {
      this.viewSignals = viewSignals;
      this.executor = executor;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
      return Futures.transform(viewSignals, signals -> bundle -> bundle.putString("ms", signals), executor);
    }
  }
}
