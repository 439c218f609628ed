/*
 * Each get takes the current executor from its provider and wraps it in a new PreProcessSignal, so
 * no signal instance is shared between calls.
 */
package ads.client;

/** Provides a new {@link PreProcessSignal} on the executor. */
public final class PreProcessSignalFactory implements Factory {
  public final Provider2<CacheAdapter> executorProvider;

  public PreProcessSignalFactory(Provider2<CacheAdapter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new PreProcessSignal(executorProvider.get());
  }
}
