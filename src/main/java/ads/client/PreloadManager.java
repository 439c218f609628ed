package ads.client;

/**
 * Manages preloading for the rewarded request; the component registers it as a load and close listener.
 */
public final class PreloadManager {
  public final PreloadRequest request;

  public PreloadManager(PreloadRequest request) {
    this.request = request;
  }
}
