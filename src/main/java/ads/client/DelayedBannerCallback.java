/*
 * Completion handler for the future that loads a delayed banner: a result is marked as shown,
 * while a failure is reported to the owner's listener and logged.
 */
package ads.client;

/**
 * DelayedBannerCallback handles the result or failure of loading a delayed banner ad.
 *
 * <p>On success the loaded {@link ConfigEntry} is shown; on failure the error is reported to the
 * owner's listener.
 */
public final class DelayedBannerCallback implements FutureCallback {

  /** Owner that has this callback instance. */
  public final DelayedBannerAd owner;

  /**
   * Creates the callback.
   *
   * @param owner the {@link DelayedBannerAd} that owns this callback.
   */
  public DelayedBannerCallback(DelayedBannerAd owner) {
    this.owner = owner;
  }

  /**
   * Shows the banner that is passed in.
   *
   * @param response loaded banner ConfigEntry.
   */
  @Override
  public final void onSuccess(Object response) {
    // The cast assumes the future yields a ConfigEntry; any other result type throws
    // ClassCastException here.
    ConfigEntry asset = (ConfigEntry) response;
    asset.onShown();
  }

  /**
   * Reports the error code of the failure to the listener and logs the error.
   *
   * @param error Throwable from loading the banner.
   */
  @Override
  public final void onFailure(Throwable error) {
    // ErrorCodeException.errorCodeOf turns the throwable into the code the listener receives; the
    // full throwable then goes to the log.
    DelayedBannerAd.getListener(owner).onError(ErrorCodeException.errorCodeOf(error));
    AdLog3.logException(error, "DelayedBannerAd.onFailure");
  }
}
