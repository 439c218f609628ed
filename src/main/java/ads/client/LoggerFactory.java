/*
 * Supplies the EventLogger held by the current ClientConfig; the module argument is accepted but
 * unused.
 */
package ads.client;

/**
 * Factory for the logger of the current {@link ClientConfig}.
 */
public final class LoggerFactory implements Factory {
  public final Provider2<ClientConfig> clientConfigProvider;

  public LoggerFactory(
      ClientModule module, Provider2<ClientConfig> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  public static LoggerFactory create(
      ClientModule module, Provider2<ClientConfig> clientConfigProvider) {
    return new LoggerFactory(module, clientConfigProvider);
  }

  @Override
  public Object get() {
    // The config is read from the provider on every call, so no logger is cached here.
    EventLogger logger = clientConfigProvider.get().logger;
    Preconditions.checkNotNull(logger,
                   "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
