/*
 * get() builds a ClientConfig from the module's context, with a SignalProxy over the module's
 * version info as its signals. The static helpers build the same kind of config with signals given
 * by the caller, or with none. Every build makes a new ClientConfig2, EventLogger and
 * RequestOptions, so no two configs share settings.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalProxy;

/**
 * Provides the root's {@link ClientConfig}: the application's context from the module, with fresh
 * server-changeable settings, the client's event log and the signals of the module's version (the
 * request's view signals are read from them).
 */
public final class ClientConfigFactory implements Factory {
  public final StringModule module;

  public ClientConfigFactory(StringModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // module.context is passed both to the config and to the signal proxy, so both use the same
    // context.
    return newClientConfig(module.context, new SignalProxy(module.context, module.versionInfo));
  }

  /** The client's config for the context; ServiceLocator keeps one made this way. */
  public static ClientConfig newClientConfig(Context context) {
    // Same as calling the two-argument form with null signals.
    return newClientConfig(context, null);
  }

  /** The client's config for the context, with the signals given (none: null). */
  public static ClientConfig newClientConfig(Context context, AdSignals signals) {
    return new ClientConfig(context, new ClientConfig2(), new EventLogger(context, "ADS", null),
        new RequestOptions(signals));
  }
}
