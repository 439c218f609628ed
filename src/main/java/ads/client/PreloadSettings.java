/*
 * An immutable pair of the store and an untyped configuration object; neither field is checked for
 * null.
 */
package ads.client;

/**
 * The preload settings: the store preloaded ads go to and the parent's preload configuration, whose
 * type the parent does not name.
 */
public final class PreloadSettings {
  public final PreloadStore store;
  public final Object preloadConfig;

  public PreloadSettings(PreloadStore store, Object preloadConfig) {
    this.store = store;
    this.preloadConfig = preloadConfig;
  }
}
