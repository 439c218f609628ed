package ads.client;

/**
 * Provides the root's {@link ClientConfig}: the application's context from the module, with fresh
 * server-changeable settings, the client's event log and no click signals.
 */
public final class ClientConfigFactory implements Factory {
  public final StringModule module;

  public ClientConfigFactory(StringModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ClientConfig(module.context, new ClientConfig2(), new EventLogger(module.context, "ADS", null),
        new RequestOptions(null));
  }
}
