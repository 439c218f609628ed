/*
 * Base for bridges that tie an ad request source to event delivery: the constructor takes the
 * source's context, derives a user-agent string as requestId, and keeps only a weak reference to
 * the source. Subclasses decide which URLs they handle and how to release. The final post methods
 * wrap their arguments in task objects and post them to AdUtils.MAIN_HANDLER, so reporting happens
 * later on that handler's thread rather than in the caller. sendEvent hands events to the source
 * while it is still reachable, and categorizeError sorts error codes into internal, io, network or
 * policy.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.signals.internal.ServiceLocator;

@RuntimeMarker
@ParametersAreNonnullByDefault
public abstract class AbstractAdBridge {
  public Context context;
  public String requestId;

  /**
   * Held weakly so the bridge does not keep its source alive; once the source is collected,
   * sendEvent drops events.
   */
  public WeakReference<AdRequestSource> ownerRef;

  public AbstractAdBridge(AdRequestSource requestSource) {
    this.context = requestSource.getContext();
    // requestId holds the device user-agent string built from this context and the source config's
    // description.
    this.requestId =
        ServiceLocator.getDeviceInfo()
            .getUserAgent(this.context, requestSource.getConfig().description);
    this.ownerRef = new WeakReference<>(requestSource);
  }

  /** Static access to {@link #sendEvent(String, Map)}. */
  public static void forwardEvent(AbstractAdBridge bridge, String eventType, Map map) {
    bridge.sendEvent(eventType, map);
  }

  /** Static access to {@link #categorizeError(String)}. */
  public static String categorizeErrorFor(AbstractAdBridge bridge, String errorCode) {
    return categorizeError(errorCode);
  }

  public abstract boolean shouldHandleUrl(String url);

  public void onReady() {}

  public void onVolumeChanged(int level) {}

  public void onSizeChanged(int size) {}

  public void onRotationChanged(int rotation) {}

  public void onTimeChanged(int time) {}

  public abstract void onRelease();

  /**
   * The string array is ignored here; the decision rests only on the subclass's shouldHandleUrl.
   */
  public boolean canHandleRequest(String url, String[] strings) {
    return this.shouldHandleUrl(url);
  }

  public String normalizeUrl(String url) {
    AdLogger.getAdStorage();
    // Returns the MD5 hex digest of the URL, so equal URLs map to the same fixed-length key.
    return AdUtils.md5Hex(url);
  }

  /** Maps an error code to its category; unknown codes count as "internal". */
  public static String categorizeError(String errorCode) {
    String category = "internal";
    // A switch on a null code throws NullPointerException; for example "badUrl" yields "network",
    // while an unlisted code such as "timeout" keeps the initial "internal".
    switch (errorCode) {
      case "noop":
      case "interrupted":
      case "error":
      case "playerFailed":
      case "contentLengthMissing":
      case "inProgress":
      {
        category = "internal";
        break;
      }
      case "noCacheDir":
      case "expireFailed": {
        category = "io";
        break;
      }
      case "badUrl":
      case "downloadTimeout": {
        category = "network";
        break;
      }
      case "externalAbort":
      case "sizeExceeded": {
        category = "policy";
      }
    }

    return category;
  }

  public final void postErrorEvent(String src, String errorCode, int timeoutSec) {
    AdUtils.MAIN_HANDLER.post(new PrecacheErrorTask(this, src, errorCode, timeoutSec));
  }

  public final void postTrackEvent(String url, String trackingId, String key, @Nullable String value) {
    AdUtils.MAIN_HANDLER.post(new PrecacheTrackTask(this, url, trackingId, key, value));
  }

  public final void postBufferEvent(
      String url, String type, int percentage, int speedKBps, boolean cached, int timeoutSec,
      int downloadedKb) {
    AdUtils.MAIN_HANDLER.post(
        new PrecacheProgressTask(this, url, type, percentage, speedKBps, cached, timeoutSec,
            downloadedKb));
  }

  public final void postProgressEvent(
      String url, String type, int downloaded, int total, long duration, long position,
      boolean cached, int timeoutSec, int downloadedKb) {
    AdUtils.MAIN_HANDLER.post(
        new PrecacheProgressReporter(this, url, type, downloaded, total, duration, position, cached,
            timeoutSec, downloadedKb));
  }

  public final void postStatusEvent(
      String url, String type, long duration, long elapsed, boolean cached, int timeoutSec,
      int downloadedKb) {
    AdUtils.MAIN_HANDLER.post(
        new PrecacheStatusTask(this, url, type, duration, elapsed, cached, timeoutSec,
            downloadedKb));
  }

  public final void postTimeEvent(String url, String type, long timeUsed) {
    AdUtils.MAIN_HANDLER.post(new PrecacheEventTask(this, url, type, timeUsed));
  }

  public final void postSizeEvent(String url, String type, long duration, long timeUsed, boolean cached) {
    AdUtils.MAIN_HANDLER.post(new PrecacheProgressRunnable(this, url, type, duration, timeUsed, cached));
  }

  public final void sendEvent(String eventType, Map<String, String> eventProperties) {
    // get() returns null once the source has been collected, and then the event is dropped without
    // any report.
    AdRequestSource player = ownerRef.get();
    if (player != null) {
      player.emitMap(eventType, eventProperties);
    }
  }
}
