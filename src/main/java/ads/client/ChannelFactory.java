/*
 * Supplies the Context held in the client config, reading it from the config provider again on
 * each get.
 */
package ads.client;

import android.content.Context;

/** Provides the context the client config holds. */
public final class ChannelFactory implements Factory {
  public final Provider2<ClientConfig> configProvider;

  /** The module argument is ignored; only the client config provider is kept. */
  public ChannelFactory(PlaceholderHolder3 module, Provider2<ClientConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static ChannelFactory create(PlaceholderHolder3 module, Provider2<ClientConfig> configProvider) {
    return new ChannelFactory(module, configProvider);
  }

  @Override
  public final Object get() {
    // The config is fetched on every call, so a provider that returns a new config yields that
    // config's context.
    Context context = configProvider.get().context;
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
