/*
 * Provides a set contribution that holds either one ValueExecutor pairing the dispatcher with its
 * executor, or nothing, depending on a feature flag read through AdLogger. Consumers receive a set
 * in both cases, so they iterate it without checking the flag themselves.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Provides a set holding the dispatcher only while the listener flag is enabled. */
public final class ListenerDispatcherSetFactory implements Factory {

  public final Provider2<Executor> executorProvider;
  public final Provider2<ListenerDispatcher> dispatcherProvider;

  public ListenerDispatcherSetFactory(
      Provider2<Executor> executorProvider, Provider2<ListenerDispatcher> dispatcherProvider) {
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ListenerDispatcherSetFactory create(
      Provider2<Executor> executorProvider, Provider2<ListenerDispatcher> dispatcherProvider) {
    return new ListenerDispatcherSetFactory(executorProvider, dispatcherProvider);
  }

  @Override
  public final Object get() {
    // Both providers are resolved even when the flag is off.
    Executor executor = executorProvider.get();
    ListenerDispatcher dispatcher = dispatcherProvider.get();
    // The flag is read on every call, so the result follows its current value; when it is off, an
    // empty set is returned, never null.
    Set set =
        AdLogger.getInstance().getValue(FeatureFlags.listenerFlag).booleanValue()
            ? Collections.singleton(new ValueExecutor<>(dispatcher, executor))
            : Collections.emptySet();
    // Both branches give a set, so this check passes here; it enforces the provider rule that a
    // set is always returned.
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
