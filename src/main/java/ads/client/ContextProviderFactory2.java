package ads.client;

import android.content.Context;

/** Provides a new {@link AudioStateSignalProvider} from the executor and the context. */
public final class ContextProviderFactory2 implements Factory {
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<Context> contextProvider;

  public ContextProviderFactory2(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory2 create(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider) {
    return new ContextProviderFactory2(executorProvider, contextProvider);
  }

  @Override
  public final Object get() {
    return new AudioStateSignalProvider(executorProvider.get(), contextProvider.get());
  }
}
