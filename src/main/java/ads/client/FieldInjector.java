/*
 * Static setters that each write one LoadResult field; NetworkClientFactory calls all five after
 * it constructs a NetworkClient.
 */
package ads.client;

public final class FieldInjector {
  public static void setStore(LoadResult result, SignalCollector store) {
    result.listener = store;
  }

  public static void setLogger(LoadResult result, AdLoadedBroadcaster logger) {
    result.adListener = logger;
  }

  /**
   * Writes adResponse, not a listener field; setStore and setClient likewise fill listener and
   * adapterData.
   */
  public static void setListener(LoadResult result, AdResponse response) {
    result.adResponse = response;
  }

  public static void setClient(LoadResult result, RenderRequest request) {
    result.adapterData = request;
  }

  public static void setName(LoadResult result, String name) {
    result.className = name;
  }
}
