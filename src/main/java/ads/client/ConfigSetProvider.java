/*
 * Supplies the set of lifecycle-callback executors: it is empty when the JSON provider yields
 * null, and otherwise holds one ValueExecutor pairing the event dispatcher with the executor.
 * create is the static way to build one.
 */
package ads.client;


import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ConfigSetProvider implements Factory<Set<ValueExecutor<LifecycleCallbacks>>> {
  public final Provider2<EventDispatcher> eventDispatcherProvider;

  public final Provider2<Executor> executorProvider;

  public final Provider2<JSONObject> jsonProvider;

  public ConfigSetProvider(
      Provider2<EventDispatcher> eventDispatcherProvider,
      Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public final Set<ValueExecutor<LifecycleCallbacks>> get() {
    // The dispatcher and executor are fetched before the JSON check, so both providers are asked
    // even when the result ends up empty.
    EventDispatcher eventDispatcher = this.eventDispatcherProvider.get();
    Executor executorService = this.executorProvider.get();
    final Set<ValueExecutor<LifecycleCallbacks>> result;
    if (this.jsonProvider.get() == null) {
      // Example: a null JSONObject gives an empty, immutable set, and any non-null object gives a
      // set of size one.
      result = Collections.emptySet();
    } else {
      result = Collections.singleton(new ValueExecutor<>(eventDispatcher, executorService));
    }
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static ConfigSetProvider create(
      Provider2<EventDispatcher> eventDispatcherProvider,
      Provider2<Executor> executorProvider,
      Provider2<JSONObject> jsonProvider) {
    return new ConfigSetProvider(eventDispatcherProvider, executorProvider, jsonProvider);
  }
}
