/*
 * Produces the click-listener set by passing both providers' current values to
 * ProvidersModule.adClickListenerSet and rejecting a null result.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/** Factory returning the listener set built by {@link ProvidersModule} upon a call to {@link #get}. */
public final class SetFactory implements Factory {

  public final Provider2<CompositeAdListener> firstProvider;
  public final Provider2<Executor> executorProvider;

  public SetFactory(ProvidersModule module, Provider2<CompositeAdListener> firstProvider,
      Provider2<Executor> executorProvider) {
    this.firstProvider = firstProvider;
    this.executorProvider = executorProvider;
  }

  public static SetFactory create(ProvidersModule module, Provider2<CompositeAdListener> firstProvider,
      Provider2<Executor> executorProvider) {
    return new SetFactory(module, firstProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so each get builds a new set from current values.
    Set<ValueExecutor<AdClickListener>> mock =
        ProvidersModule.adClickListenerSet(firstProvider.get(), executorProvider.get());
    // A null result fails here with this message rather than being returned, since the provides
    // method is not nullable.
    Preconditions.checkNotNull(mock, "Cannot return null from a non-@Nullable @Provides method");
    return mock;
  }
}
