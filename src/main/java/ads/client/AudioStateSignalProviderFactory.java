/*
 * Factory whose get builds a new AudioStateSignalProvider on each call. It pulls the executor and
 * context from their providers at that moment, not at construction.
 */
package ads.client;

import android.content.Context;

/** Provides a new {@link AudioStateSignalProvider} from the executor and the context. */
public final class AudioStateSignalProviderFactory implements Factory {
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<Context> contextProvider;

  public AudioStateSignalProviderFactory(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static AudioStateSignalProviderFactory create(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider) {
    return new AudioStateSignalProviderFactory(executorProvider, contextProvider);
  }

  @Override
  public final Object get() {
    // Each call makes a new provider; nothing is cached here.
    return new AudioStateSignalProvider(executorProvider.get(), contextProvider.get());
  }
}
