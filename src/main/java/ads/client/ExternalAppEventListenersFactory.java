/*
 * Binds the appevent listener set: each get() asks both providers afresh and lets
 * ProvidersModule.singletonIfEnabled choose between a set of one and an empty set.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The caller's appevent listeners: the composite listener on the given executor, as a set of one
 * (or none while the flag is off, see ProvidersModule.singletonIfEnabled).
 */
public final class ExternalAppEventListenersFactory implements Factory {
  public final Provider2<CompositeAdListener> listenerProvider;
  public final Provider2<Executor> executorProvider;

  /**
   * The module is accepted but not kept, since singletonIfEnabled is called statically.
   */
  public ExternalAppEventListenersFactory(ProvidersModule module, Provider2<CompositeAdListener> listenerProvider, Provider2<Executor> executorProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  public static ExternalAppEventListenersFactory create(ProvidersModule module, Provider2<CompositeAdListener> listenerProvider, Provider2<Executor> executorProvider) {
    return new ExternalAppEventListenersFactory(module, listenerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    Set set = ProvidersModule.singletonIfEnabled(listenerProvider.get(), executorProvider.get());
    // A null from singletonIfEnabled fails here at once instead of reaching the code that iterates
    // the set.
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
