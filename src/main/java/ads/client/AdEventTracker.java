/*
 * Adapts many ad listener interfaces onto one SystemClockSource. Request preparation stores the
 * request, and click, close, impression and load events become calls on the source. Load results
 * and render requests stamp the source with a response time read from the RealtimeClock. The
 * video, app-event, info, open and left-application callbacks do nothing. Names come from the
 * source.
 */
package ads.client;

import app.signature.util.RealtimeClock;

/**
 * Forwards ad lifecycle events to a {@link SystemClockSource}.
 */
public final class AdEventTracker implements
    APN, ImpressionListener, AdResultListener, AdLoadListener, AdClickListener, StringSource,
    SignalsSource, RequestListener, FailureListener, OpenListener, CloseListener {
  /**
   * Only its elapsed realtime is used, as the response time in onLoadResult and setRenderRequest.
   */
  public final RealtimeClock clock;
  public final SystemClockSource timeSource;

  public AdEventTracker(RealtimeClock clock,
      SystemClockSource timeSource) {
    this.clock = clock;
    this.timeSource = timeSource;
  }

  public void recordRequest(AdRequestParcel request) {
    timeSource.setRequest(request);
  }

  public String getSourceName() {
    return timeSource.getSourceName();
  }

  @Override
  public void onAdClicked() {
    timeSource.onClick();
  }

  @Override
  public void onAdClosed() {
    timeSource.onClose();
  }

  @Override
  public void onAdImpression() {
    timeSource.onImpression();
  }

  @Override
  public void onAdLeftApplication() {}

  @Override
  public void onVideoCompleted() {}

  @Override
  public void onVideoStarted() {}

  @Override
  public void onAdInfo(AdInfo info) {}

  @Override
  public void onAdLoaded() {
    timeSource.setLoaded(true);
  }

  @Override
  public void onAdOpened() {}

  @Override
  public void onAppEvent(RemoteRewardItem remoteRewardItem, String name, String info) {}


  @Override
  public void onLoadResult(RenderRequest error) {
    // The argument is not inspected: the response time is simply the clock reading at the moment
    // this callback runs.
    long onLoadFailed = clock.elapsedRealtime();
    timeSource.recordResponseTime(onLoadFailed);
  }

  /** The session's name, as StringFactory reads it. */
  @Override
  public String getString() {
    return getSourceName();
  }

  @Override
  public void prepare(AdRequestParcel adRequest) {
    // prepare and recordRequest share one path, so either call stores the request on the source.
    recordRequest(adRequest);
  }

  /** The request resolved to its render request: the response time is read as for a load result. */
  @Override
  public void setRenderRequest(RenderRequest request) {
    // The render request itself is ignored; the timing matches onLoadResult.
    timeSource.recordResponseTime(clock.elapsedRealtime());
  }

  @Override
  public void onRequest(RewardedAdParams request) {}
}
