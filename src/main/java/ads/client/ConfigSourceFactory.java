/*
 * Provides a ConfigSource that ignores the key it is given and returns the root's client config.
 */
package ads.client;

/**
 * Provides the root's {@link ConfigSource}: the root holds one client config for the process, and
 * it is the config of every key asked for.
 */
public final class ConfigSourceFactory implements Factory {
  public final Provider2<ClientConfig> clientConfigProvider;

  public ConfigSourceFactory(Provider2<ClientConfig> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public final Object get() {
    // The lookup calls the provider on every configFor call, so it returns the config current at
    // lookup time rather than at get().
    return (ConfigSource) apiKey -> clientConfigProvider.get();
  }
}
