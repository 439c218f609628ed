/*
 * For each URL, registers itself as a JS interface under the normalized URL when the owner is
 * still reachable, logs a warning, posts a noop track event and returns false.
 */
package ads.client;

/**
 * Video stream cache that caches nothing and only reports a "noop" event.
 */
@RuntimeMarker
public final class NoopVideoStreamCache extends AbstractAdBridge {

  public NoopVideoStreamCache(AdRequestSource parent) {
    super(parent);
  }

  @Override
  public final boolean shouldHandleUrl(String url) {
    // When the owner is null, registration is skipped.
    final AdRequestSource parent = ownerRef.get();
    if (parent != null) {
      parent.addJsInterface(normalizeUrl(url), this);
    }
    AdsLog.warn("VideoStreamNoopCache is doing nothing.");
    postTrackEvent(url, normalizeUrl(url), "noop", "Noop cache is a noop.");
    return false;
  }

  @Override
  public final void onRelease() {
  }
}
