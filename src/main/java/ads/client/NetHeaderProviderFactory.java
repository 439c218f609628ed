/*
 * Resolves the executor and context providers anew on each get, so each NetHeaderProvider gets
 * their current values. NetHeaderProvider's constructor then takes the Context out of the
 * ContextRef. create only wraps the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Builds the signals-only request's NetHeaderProvider from the executor and the context. */
public final class NetHeaderProviderFactory implements Factory<NetHeaderProvider> {
  public final Provider2<Executor> executorProvider;
  public final Provider2<ContextRef> contextProvider;

  public NetHeaderProviderFactory(Provider2<Executor> executorProvider, Provider2<ContextRef> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  public static NetHeaderProviderFactory create(Provider2<Executor> executorProvider, Provider2<ContextRef> contextProvider) {
    return new NetHeaderProviderFactory(executorProvider, contextProvider);
  }

  @Override
  public final NetHeaderProvider get() {
    return new NetHeaderProvider(executorProvider.get(), contextProvider.get());
  }
}
