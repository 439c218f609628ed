/*
 * Exposes a MediatedAd's video controller as a VideoControllerSource; each getVideoController call
 * asks the ad again, so no controller is cached here.
 */
package ads.client;

/** Exposes the video controller of a mediated ad. */
public final class VideoControllerAdapter implements VideoControllerSource {

  public final MediatedAd adView;

  public VideoControllerAdapter(MediatedAd adView) {
    this.adView = adView;
  }

  public static VideoControllerSource create(MediatedAd adView) {
    return new VideoControllerAdapter(adView);
  }

  @Override
  public final AdVideoController getVideoController() {
    return adView.getVideoController();
  }
}
