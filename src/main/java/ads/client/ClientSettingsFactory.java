/*
 * Each get() reads all three providers and passes executor, context and name set, in that order,
 * to a new DispatcherSource. Nothing is cached, so each source gets the name set the provider
 * holds at that time.
 */
package ads.client;

import android.content.Context;

import java.util.Set;

/** Builds the DispatcherSource over the given permission names. */
public final class ClientSettingsFactory implements Factory<DispatcherSource> {
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<Set<String>> namesProvider;

  public ClientSettingsFactory(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider,
      Provider2<Set<String>> namesProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.namesProvider = namesProvider;
  }

  public static ClientSettingsFactory create(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider,
      Provider2<Set<String>> namesProvider) {
    // Same as calling the constructor.
    return new ClientSettingsFactory(executorProvider, contextProvider, namesProvider);
  }

  @Override
  public final DispatcherSource get() {
    return new DispatcherSource(executorProvider.get(), contextProvider.get(), namesProvider.get());
  }
}
