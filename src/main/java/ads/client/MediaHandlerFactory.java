/*
 * Every get returns a fresh MediaHandler, which holds no state of its own.
 */
package ads.client;

/**
 * Builds a native ad session's "/video" gmsg handler (MediaHandler). The handler finds the video's
 * bridge through the host it is handed with each message, so the adapter class name, presenter and
 * ad assets the component passes are neither stored nor used.
 */
public final class MediaHandlerFactory implements Factory<MediaHandler> {
  /**
   * The three providers are accepted and dropped; nothing here calls them.
   */
  public MediaHandlerFactory(Provider2<String> adapterClassNameProvider, Provider2<AdAdapter> presenterProvider,
      Provider2<NativeAdData2> adDataProvider) {
  }

  public static MediaHandlerFactory create(Provider2<String> adapterClassNameProvider, Provider2<AdAdapter> presenterProvider,
      Provider2<NativeAdData2> adDataProvider) {
    return new MediaHandlerFactory(adapterClassNameProvider, presenterProvider, adDataProvider);
  }

  @Override
  public final MediaHandler get() {
    // A new handler on each call; none is cached.
    return new MediaHandler();
  }
}
