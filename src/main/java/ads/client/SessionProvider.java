/*
 * Factory that, on each get call, asks the ConfigSource for the ClientConfig that matches the
 * String from the second provider. A null result is rejected with the non-null Provides message.
 * create is a static shortcut for the constructor.
 */
package ads.client;

public final class SessionProvider implements Factory {
  public final Provider2<ConfigSource> applicationProvider;
  public final Provider2<String> apiKeyProvider;

  public SessionProvider(
      PlaceholderHolder3 module,
      Provider2<ConfigSource> applicationProvider,
      Provider2<String> apiKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so no ConfigSource or key is cached between calls.
    ClientConfig config = applicationProvider.get().configFor(apiKeyProvider.get());
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  public static SessionProvider create(
      PlaceholderHolder3 module,
      Provider2<ConfigSource> applicationProvider,
      Provider2<String> apiKeyProvider) {
    return new SessionProvider(module, applicationProvider, apiKeyProvider);
  }
}
