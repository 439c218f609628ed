/*
 * Supplies an injected set of zero or one dispatcher-executor pairs, chosen by whether the
 * configuration provider yields a JSON object; the static create is a shortcut for the
 * constructor.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Provides a set holding the dispatcher bound to the executor, or an empty set when no
 * configuration is present.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExecutorSetProvider
    implements Factory {
  public final Provider2<EventDispatcher> dispatcherProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<JSONObject> configProvider;

  public ExecutorSetProvider(
      Provider2<EventDispatcher> dispatcherProvider,
      Provider2<Executor> executorProvider,
      Provider2<JSONObject> configProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }
  public static ExecutorSetProvider create(
      Provider2<EventDispatcher> dispatcherProvider,
      Provider2<Executor> executorProvider,
      Provider2<JSONObject> configProvider) {
    return new ExecutorSetProvider(
      dispatcherProvider, executorProvider, configProvider);
  }

  @Override
  public Object get() {
    // All three providers are resolved before the null check, so the dispatcher and executor are
    // fetched even when the result ends up empty. A null config gives the immutable empty set,
    // while any non-null object, even an empty one, gives an immutable one-element set.
    EventDispatcher dispatcher = dispatcherProvider.get();
    Executor executor = executorProvider.get();
    JSONObject config = configProvider.get();
    Set result;
    if (config == null) {
      result = Collections.emptySet();
    } else {
      result = Collections.singleton(new ValueExecutor<>(dispatcher, executor));
    }
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
