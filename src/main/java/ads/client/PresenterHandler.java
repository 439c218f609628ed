/*
 * A plain immutable pair that adds no behaviour; its public final fields are read directly by
 * whoever receives it.
 */
package ads.client;

/**
 * A native ad session's presenter handler: the session's presenter and the ad's assets.
 * AdsComponent2 builds it (PresenterHandlerFactory) and hands it to the presenter factory.
 */
public final class PresenterHandler {
  public final AdAdapter presenter;
  public final NativeAdData2 adData;

  public PresenterHandler(AdAdapter presenter, NativeAdData2 adData) {
    this.presenter = presenter;
    this.adData = adData;
  }
}
