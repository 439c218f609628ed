/*
 * Returns a new LocationSettingListener bound to the current ClientConfig2 on every get, as a
 * plain Object because the factory is raw. create is the constructor in static form, and the
 * settings provider is not read until get.
 */
package ads.client;

/**
 * The response-setting handler for "storeSetting": it stores the key/value setting the server sends
 * (LocationSettingListener) into the client settings.
 */
public final class StoreSettingHandlerFactory implements Factory {
  public final Provider2<ClientConfig2> settingsProvider;

  public StoreSettingHandlerFactory(Provider2<ClientConfig2> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static StoreSettingHandlerFactory create(Provider2<ClientConfig2> settingsProvider) {
    return new StoreSettingHandlerFactory(settingsProvider);
  }

  @Override
  public final Object get() {
    return new LocationSettingListener(settingsProvider.get());
  }
}
