/*
 * Each get pulls one value from each of the three providers and builds a new ContentHandler.
 * Nothing is cached, so repeated gets give distinct handlers. create is a static twin of the
 * constructor.
 */
package ads.client;

/** Builds a ContentHandler from the adapter class name, the presenter and the ad's assets. */
public final class ContentHandlerFactory implements Factory<ContentHandler> {
  public final Provider2<String> adapterClassNameProvider;
  public final Provider2<AdAdapter> presenterProvider;
  public final Provider2<NativeAdData2> adDataProvider;

  public ContentHandlerFactory(Provider2<String> adapterClassNameProvider, Provider2<AdAdapter> presenterProvider,
      Provider2<NativeAdData2> adDataProvider) {
    this.adapterClassNameProvider = adapterClassNameProvider;
    this.presenterProvider = presenterProvider;
    this.adDataProvider = adDataProvider;
  }

  public static ContentHandlerFactory create(Provider2<String> adapterClassNameProvider, Provider2<AdAdapter> presenterProvider,
      Provider2<NativeAdData2> adDataProvider) {
    return new ContentHandlerFactory(adapterClassNameProvider, presenterProvider, adDataProvider);
  }

  @Override
  public final ContentHandler get() {
    // Java evaluates arguments left to right, so the class name is fetched first, then the
    // presenter, then the ad data.
    return new ContentHandler(adapterClassNameProvider.get(), presenterProvider.get(), adDataProvider.get());
  }
}
