/*
 * Builds a new ContentBinder on each get call, passing the context and ad configs from its two
 * providers.
 */
package ads.client;

import android.content.Context;

public final class ContextConfigFactory implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<AdConfigs> adConfigsProvider;

  public ContextConfigFactory(Provider2<Context> contextProvider, Provider2<AdConfigs> adConfigsProvider) {
    this.contextProvider = contextProvider;
    this.adConfigsProvider = adConfigsProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried on every call, never cached here.
    return new ContentBinder(contextProvider.get(), adConfigsProvider.get());
  }
}
