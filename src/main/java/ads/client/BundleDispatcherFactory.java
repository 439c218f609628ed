/*
 * Factory that builds a new QualitySignalCollector on each get, pairing an executor with a set of
 * StateSource callbacks over T. AppComponent5 uses it with T as Bundle, and create is the static
 * way to build one from the two providers.
 */
package ads.client;


import java.util.Set;
import java.util.concurrent.Executor;

public final class BundleDispatcherFactory<T> implements Factory<QualitySignalCollector<T>> {
  public final Provider2<Executor> executorProvider;

  public final Provider2<Set<StateSource<? extends Callback3<T>>>> setProvider;

  public BundleDispatcherFactory(
      Provider2<Executor> executorProvider,
      Provider2<Set<StateSource<? extends Callback3<T>>>> setProvider) {
    this.executorProvider = executorProvider;
    this.setProvider = setProvider;
  }

  @Override
  public final QualitySignalCollector<T> get() {
    // Both providers are queried on every call, so each collector receives whatever values they
    // return at that moment.
    return new QualitySignalCollector<T>(executorProvider.get(), setProvider.get());
  }

  public static <T> BundleDispatcherFactory<T> create(
      Provider2<Executor> executorProvider,
      Provider2<Set<StateSource<? extends Callback3<T>>>> setProvider) {
    return new BundleDispatcherFactory<T>(executorProvider, setProvider);
  }
}
