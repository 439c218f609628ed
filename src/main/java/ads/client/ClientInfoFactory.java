/*
 * Each get() builds a new ContextServiceProvider from the current context and the CacheAdapter
 * provider's value. Factory is used as a raw type here, so get() returns Object.
 */
package ads.client;

import android.content.Context;

/** Provides a new {@link ContextServiceProvider} from the context and the executor. */
public final class ClientInfoFactory implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<CacheAdapter> executorProvider;

  public ClientInfoFactory(Provider2<Context> contextProvider, Provider2<CacheAdapter> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  public static ClientInfoFactory create(Provider2<Context> contextProvider, Provider2<CacheAdapter> executorProvider) {
    // Same as calling the constructor; both providers are stored as given.
    return new ClientInfoFactory(contextProvider, executorProvider);
  }

  @Override
  public final Object get() {
    return new ContextServiceProvider(contextProvider.get(), executorProvider.get());
  }
}
