/*
 * Each get calls the manager provider and then the executor provider and joins their results in a
 * new ValueExecutor, so nothing is cached between calls; create only wraps the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Registers the manager as a load listener: each get() pairs the current manager with the executor it is
 * called on.
 */
public final class PreloadLoadListenerFactory implements Factory {
  public final Provider2<PreloadManager> managerProvider;
  public final Provider2<Executor> executorProvider;

  public PreloadLoadListenerFactory(Provider2<PreloadManager> managerProvider, Provider2<Executor> executorProvider) {
    this.managerProvider = managerProvider;
    this.executorProvider = executorProvider;
  }

  public static PreloadLoadListenerFactory create(Provider2<PreloadManager> managerProvider, Provider2<Executor> executorProvider) {
    return new PreloadLoadListenerFactory(managerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(managerProvider.get(), executorProvider.get());
    // A value just built with new is never null, so this check cannot fail here.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
