/*
 * Reports an ad-loaded event. The constructor captures the context, size settings, response and
 * slot, and onAdLoaded later passes their description, debug signals text and ad unit id to the
 * shared event logger.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

public final class AdLoadedListener implements AdLoadListener {
  public final Context context;
  public final AdSizeParcel settings;
  public final AdResponse adResponse;
  public final AdSlot adRequest;

  public AdLoadedListener(
      Context context,
      AdSizeParcel settings,
      AdResponse adResponse,
      AdSlot adRequest) {
    this.context = context;
    this.settings = settings;
    this.adResponse = adResponse;
    this.adRequest = adRequest;
  }

  @Override
  public final void onAdLoaded() {
    ServiceLocator.getAdEventLogger()
        .logAdLoaded(
            context,
            settings.description,
            adResponse.debugSignals.toString(),
            adRequest.adUnitId);
  }
}
