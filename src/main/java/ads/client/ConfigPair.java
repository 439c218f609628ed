package ads.client;

/**
 * Holds a {@link ConfigHolder} together with a {@link JsonReaderFactory}.
 */
public final class ConfigPair {
  public final ConfigHolder configHolder;
  public final JsonReaderFactory readerFactory;

  /**
   * Both references are stored as given, and null is not rejected.
   */
  public ConfigPair(ConfigHolder configHolder, JsonReaderFactory readerFactory) {
    this.configHolder = configHolder;
    this.readerFactory = readerFactory;
  }
}
