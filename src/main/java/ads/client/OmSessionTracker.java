/*
 * Starts an Open Measurement session for a web ad view when the ad loads or records an impression.
 * It then signals the impression to the view with an onSdkImpression event. The session is created
 * only when OMID is enabled on the response, a view exists and the service reports OMID active.
 * impressionRecorded is set only after the session is registered and started, so a later callback
 * tries again if an earlier one could not start it. All methods are synchronized on this, which
 * keeps session and impressionRecorded consistent.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import ads.signals.internal.ServiceLocator;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import javax.annotation.concurrent.GuardedBy;

public final class OmSessionTracker implements ImpressionListener, AdLoadListener {
  public final Context context;
  @Nullable public final AdWebView3 adView;
  public final AdResponse adResponse;
  public final AdSizeParcel adSize;

  @GuardedBy("this")
  @Nullable
  public ObjectWrapper session;

  @GuardedBy("this")
  public boolean impressionRecorded;

  public OmSessionTracker(
      Context context,
      @Nullable AdWebView3 adView,
      AdResponse adResponse,
      AdSizeParcel adSize) {
    this.context = context;
    this.adView = adView;
    this.adResponse = adResponse;
    this.adSize = adSize;
  }

  public final synchronized void startSession() {
    if (!adResponse.enableOmid) {
      return;
    }
    if (adView == null) {
      return;
    }
    if (!ServiceLocator.getInstance().isOmidActive(context)) {
      return;
    }
    // Version passed to the session as "major.minor".
    String versionName = adSize.width + "." + adSize.height;
    // A media_type of 0 leaves the media-events owner null. Any other value, including an absent
    // key read as -1, makes JavaScript the owner.
    String mediaEventsOwner = adResponse.omidSettings.optInt("media_type", -1) == 0 ? null : "javascript";
    this.session = ServiceLocator.getInstance().createAdSession(
        versionName, adView.getWebView(), "", "javascript", mediaEventsOwner);
    View adViewContainer = adView.getView();
    // Without both a session and a view container, nothing is registered and impressionRecorded
    // stays false.
    if (session != null && adViewContainer != null) {
      ServiceLocator.getInstance().registerAdView(session, adViewContainer);
      adView.setAdOverlay(session);
      ServiceLocator.getInstance().startAdSession(session);
      impressionRecorded = true;
    }
  }

  @Override
  public synchronized void onAdLoaded() {
    if (impressionRecorded) {
      return;
    }
    startSession();
  }

  @Override
  public synchronized void onAdImpression() {
    if (!impressionRecorded) {
      startSession();
    }
    // The impression event is sent only when a session exists, so it is skipped when startSession
    // could not create one.
    if (!adResponse.enableOmid
        || session == null
        || adView == null) {
      return;
    }
    adView.emitMap("onSdkImpression", new ArrayMap<String, Object>());
  }
}
