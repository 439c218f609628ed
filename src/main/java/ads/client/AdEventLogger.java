package ads.client;

import android.content.Context;

/**
 * Logs an ad's loaded event (AdLoadedListener): the request's description, the response's debug
 * signals and the ad unit.
 */
public final class AdEventLogger {
  public final void logAdLoaded(Context context, String description, String debugSignals, String adUnitId) {
    AdsLog.debug("Ad loaded for " + adUnitId + " (" + description + "): " + debugSignals);
  }
}
