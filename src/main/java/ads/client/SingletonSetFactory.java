/*
 * Supplies a one-element set of AdLoadListener executors that wraps the provider's
 * LoadOnceListener with Singletons.backgroundExecutor.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory implements Factory {
  public final ConfigModule module;
  public final Provider2<LoadOnceListener> listenerProvider;

  public SingletonSetFactory(ConfigModule module, Provider2<LoadOnceListener> provider) {
    this.module = module;
    this.listenerProvider = provider;
  }

  /**
   * The module argument is never read; the set comes from Collections.singleton, so it is
   * immutable and adding to it throws UnsupportedOperationException.
   */
  public static Set<ValueExecutor<AdLoadListener>> provideSet(
      ConfigModule module, LoadOnceListener listener) {
    return (Set)
        Preconditions.checkNotNull(
            Collections.singleton(
                new ValueExecutor(listener, Singletons.backgroundExecutor)),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    // Each get call fetches a listener from the provider and builds a new set around it.
    return provideSet(this.module, this.listenerProvider.get());
  }
}
