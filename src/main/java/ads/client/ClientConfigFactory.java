package ads.client;

import android.content.Context;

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
    return newClientConfig(module.context);
  }

  /** The client's config for the context; ServiceLocator keeps one made this way. */
  public static ClientConfig newClientConfig(Context context) {
    return new ClientConfig(context, new ClientConfig2(), new EventLogger(context, "ADS", null),
        new RequestOptions(null));
  }
}
