/*
 * Builds a set holding one ValueExecutor that pairs the provided dispatcher with the provided
 * executor when the JSON provider yields a non-null object, and an empty set otherwise.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Provides a set holding the dispatcher bound to the executor when a JSON object is present,
 * else an empty set.
 */
public final class ExecutorSetFactory implements Factory {
  public final Provider2<EventDispatcher> dispatcherProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<JSONObject> jsonProvider;

  public ExecutorSetFactory(
      Provider2<EventDispatcher> dispatcherProvider, Provider2<Executor> executorProvider,
      Provider2<JSONObject> jsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ExecutorSetFactory create(
      Provider2<EventDispatcher> dispatcherProvider, Provider2<Executor> executorProvider,
      Provider2<JSONObject> jsonProvider) {
    return new ExecutorSetFactory(dispatcherProvider, executorProvider, jsonProvider);
  }

  @Override
  public Object get() {
    // All three providers are read on every get, before the null test, so the dispatcher and
    // executor are fetched even when the result is empty.
    EventDispatcher dispatcher = dispatcherProvider.get();
    Executor executor = executorProvider.get();
    JSONObject json = jsonProvider.get();

    // Raw Set lets the empty and singleton results share one variable; an empty set, not null,
    // marks the missing-JSON case.
    Set result = Collections.emptySet();
    if (json != null) {
      result = Collections.singleton(new ValueExecutor<>(dispatcher, executor));
    }

    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
