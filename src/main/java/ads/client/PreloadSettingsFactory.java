/*
 * Each get asks the store provider first, then the raw configuration provider, and pairs their
 * results in a new PreloadSettings.
 */
package ads.client;

/**
 * Builds the preload settings from the store and the parent's preload configuration.
 */
public final class PreloadSettingsFactory implements Factory<PreloadSettings> {
  public final Provider2<PreloadStore> storeProvider;
  /**
   * This is a raw Provider2, so the configuration comes back as a plain Object and is passed on
   * without a cast.
   */
  public final Provider2 preloadConfigProvider;

  public PreloadSettingsFactory(Provider2<PreloadStore> storeProvider, Provider2 preloadConfigProvider) {
    this.storeProvider = storeProvider;
    this.preloadConfigProvider = preloadConfigProvider;
  }

  public static PreloadSettingsFactory create(Provider2<PreloadStore> storeProvider, Provider2 preloadConfigProvider) {
    return new PreloadSettingsFactory(storeProvider, preloadConfigProvider);
  }

  @Override
  public final PreloadSettings get() {
    return new PreloadSettings(storeProvider.get(), preloadConfigProvider.get());
  }
}
