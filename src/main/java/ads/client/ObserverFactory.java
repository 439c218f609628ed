/*
 * Makes a new ValueExecutor on each get, pairing the listener and the executor that the providers
 * give at that moment; create only wraps the constructor. The pair is returned as Object through
 * the untyped Factory interface, so callers must cast it.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the listener as a task listener: each get() pairs the current listener with the executor it is
 * called on.
 */
public final class ObserverFactory implements Factory {
  public final Provider2<RenderTimingListener> listenerProvider;
  public final Provider2<Executor> executorProvider;

  public ObserverFactory(Provider2<RenderTimingListener> listenerProvider, Provider2<Executor> executorProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  public static ObserverFactory create(Provider2<RenderTimingListener> listenerProvider, Provider2<Executor> executorProvider) {
    return new ObserverFactory(listenerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // Both providers are asked on every call, so a provider that hands out new objects gives each
    // pair its own listener and executor.
    ValueExecutor holder = new ValueExecutor<>(listenerProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
