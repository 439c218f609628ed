/*
 * Every get pulls a request from its provider and builds a separate PreloadManager around it, so
 * two gets give two managers even when the provider returns the same request.
 */
package ads.client;

/**
 * Builds the preload manager around the preload request.
 */
public final class PreloadManagerFactory implements Factory<PreloadManager> {
  public final Provider2<PreloadRequest> requestProvider;

  public PreloadManagerFactory(Provider2<PreloadRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  public static PreloadManagerFactory create(Provider2<PreloadRequest> requestProvider) {
    return new PreloadManagerFactory(requestProvider);
  }

  @Override
  public final PreloadManager get() {
    return new PreloadManager(requestProvider.get());
  }
}
