/*
 * Loads the remote service lazily and caches it only once its listener registration has succeeded.
 * A failed load or registration leaves the field null, so the next isOmidActive call tries again.
 * Every method locks on this instance. Each session call quietly does nothing, or returns null,
 * while the service is missing, so callers should check isOmidActive first.
 */
package ads.client;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The ads code's side of the OMID measurement service (IOmid, loaded from the host's ads module):
 * a session is created on an ad's web view, given the view it measures, started when the ad shows
 * and finished when its web view goes. A service that can't be loaded leaves OMID inactive.
 */
public final class OmidClient {
  /**
   * The class name DynamiteLoader resolves in the loaded module.
   */
  static final String SERVICE_CLASS = "com.google.android.gms.ads.omid.OmidService";

  @Nullable private RemoteQueryService service;

  /** Loads and initializes the service on first use; false when it can't be had. */
  public synchronized boolean isOmidActive(Context context) {
    // A cached service skips the reload and the registration, so a second call costs nothing.
    if (service != null) {
      return true;
    }
    try {
      RemoteQueryService loaded = DynamiteLoader.load(context, SERVICE_CLASS, OmidServiceStub::asInterface);
      // Only a true registration result keeps the loaded service; on false it is dropped and the
      // method reports inactive.
      if (loaded.registerListener(ObjectWrapper2.wrap(context))) {
        service = loaded;
      }
    } catch (MeasurementFailureException | RuntimeException e) {
      // Both load failures and runtime failures are logged and swallowed, which leaves OMID
      // inactive instead of failing the caller.
      AdLog.warnWithLocation("#007 Could not call remote method.", e);
    }
    return service != null;
  }

  /** A session on the web view, null when OMID is inactive. */
  @Nullable
  public synchronized ObjectWrapper createAdSession(
      String version, WebView webView, String customReferenceData, String impressionOwner,
      @Nullable String mediaEventsOwner) {
    if (service == null) {
      return null;
    }
    // The callers name five values; the service's sixth is left empty.
    return service.queryWithArgs(
        version, ObjectWrapper2.wrap(webView), customReferenceData, impressionOwner, mediaEventsOwner, null);
  }

  /**
   * Hands the service the session and the wrapped view through its unregisterListener call.
   */
  public synchronized void registerAdView(ObjectWrapper session, View view) {
    if (service != null) {
      service.unregisterListener(session, ObjectWrapper2.wrap(view));
    }
  }

  public synchronized void startAdSession(ObjectWrapper session) {
    if (service != null) {
      service.addListener(session);
    }
  }

  public synchronized void finishAdSession(ObjectWrapper session) {
    if (service != null) {
      service.removeListener(session);
    }
  }
}
