/*
 * Each get asks both providers again, presenter first and then ad data, and pairs the results in a
 * new PresenterHandler, so handlers are never reused between calls; create is a shortcut for the
 * constructor.
 */
package ads.client;

/** Builds a PresenterHandler from the presenter and the ad's assets. */
public final class PresenterHandlerFactory implements Factory<PresenterHandler> {
  public final Provider2<AdAdapter> presenterProvider;
  public final Provider2<NativeAdData2> adDataProvider;

  public PresenterHandlerFactory(Provider2<AdAdapter> presenterProvider, Provider2<NativeAdData2> adDataProvider) {
    this.presenterProvider = presenterProvider;
    this.adDataProvider = adDataProvider;
  }

  public static PresenterHandlerFactory create(Provider2<AdAdapter> presenterProvider, Provider2<NativeAdData2> adDataProvider) {
    return new PresenterHandlerFactory(presenterProvider, adDataProvider);
  }

  @Override
  public final PresenterHandler get() {
    return new PresenterHandler(presenterProvider.get(), adDataProvider.get());
  }
}
