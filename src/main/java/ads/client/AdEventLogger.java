/*
 * Writes one debug line per ad event through AdsLog and keeps no state, so one instance can act as
 * load, error, impression, open and click listener at once.
 */
package ads.client;

import android.content.Context;

/**
 * Logs an ad's loaded event (AdLoadedListener): the request's description, the response's debug
 * signals and the ad unit. As the request components' listener of the ad's load and failure, its
 * impression, opening and click (the ping listener of the rendering component's click set), it logs
 * them.
 */
public final class AdEventLogger implements AdLoadListener, ErrorCallback2, ImpressionListener, OpenListener, AdClickListener {
  /**
   * The context is not read. For unit "u1", description "banner" and signals "x", the line is "Ad
   * loaded for u1 (banner): x". A null string appears as the text null.
   */
  public final void logAdLoaded(Context context, String description, String debugSignals, String adUnitId) {
    AdsLog.debug("Ad loaded for " + adUnitId + " (" + description + "): " + debugSignals);
  }

  @Override
  public final void onAdLoaded() {
    AdsLog.debug("Ad loaded.");
  }

  @Override
  public final void onError(int errCode) {
    AdsLog.debug("Ad failed to load: " + errCode);
  }

  @Override
  public final void onAdImpression() {
    AdsLog.debug("Ad impression.");
  }

  @Override
  public final void onAdOpened() {
    AdsLog.debug("Ad opened.");
  }

  @Override
  public final void onAdClicked() {
    AdsLog.debug("Ad clicked.");
  }
}
