/*
 * Builds a set of ValueExecutor<ErrorCallback2> on each get call by taking one value from each of
 * its two providers and passing both to ProvidersModule.errorCallback2Set. The module instance is
 * accepted but never stored or used.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvideSetFactory implements Factory<Set<ValueExecutor<ErrorCallback2>>> {
  public final Provider2<CompositeAdListener> configProvider;

  public final Provider2<Executor> executorProvider;

  public ProvideSetFactory(
      ProvidersModule instance,
      Provider2<CompositeAdListener> configProvider,
      Provider2<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  public static ProvideSetFactory create(
      ProvidersModule instance,
      Provider2<CompositeAdListener> configProvider,
      Provider2<Executor> executorProvider) {
    return new ProvideSetFactory(instance, configProvider, executorProvider);
  }

  @Override
  public final Set<ValueExecutor<ErrorCallback2>> get() {
    // Both providers are asked for a value on every call, in listener-then-executor order, before
    // the module method runs.
    Set<ValueExecutor<ErrorCallback2>> provided = ProvidersModule.errorCallback2Set(configProvider.get(), executorProvider.get());
    // A null set from the module is rejected here rather than handed to callers.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
