package ads.client;

import android.content.Context;

/**
 * Logs an ad's loaded event (AdLoadedListener): the request's description, the response's debug
 * signals and the ad unit. As the native request's listener of the ad's load and failure, it logs
 * them.
 */
public final class AdEventLogger implements AdLoadListener, ErrorCallback2 {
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
}
