package ads.client;

/**
 * The request of one ad slot (its ConfigHolder; configHolder.config is the AdSlot) together with
 * the reader of the normalized ad response that answers it.
 */
public final class RenderRequest {
  public final ConfigHolder configHolder;
  public final JsonReaderFactory readerFactory;
  /** The request's settings: its session (AdRequestConfigurator copies the session id on). */
  public Config config;

  public static final class Config {
    public RequestSession session;
  }

  /**
   * Both references are stored as given, and null is not rejected.
   */
  public RenderRequest(ConfigHolder configHolder, JsonReaderFactory readerFactory) {
    this.configHolder = configHolder;
    this.readerFactory = readerFactory;
  }
}
