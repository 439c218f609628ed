/*
 * Keeps the event recorder and load monitor it was built with. Both callbacks return at once, so a
 * load or an error that reaches it changes nothing.
 */
package ads.client;

/**
 * Reports the load status of a rewarded request: it pairs the request's event recorder with the load monitor. The component registers it as a load, request and close listener.
 * The native request's component also has the ad's load and failure reach it, which have nothing
 * to report.
 */
public final class LoadStatusReporter implements AdLoadListener, ErrorCallback2 {
  public final EventsConfig eventRecorder;
  public final LoadMonitor loadMonitor;

  public LoadStatusReporter(EventsConfig eventRecorder, LoadMonitor loadMonitor) {
    this.eventRecorder = eventRecorder;
    this.loadMonitor = loadMonitor;
  }

  @Override
  public final void onAdLoaded() {
  }

  /**
   * Accepts any error code, including zero or negative ones, and ignores it.
   */
  @Override
  public final void onError(int errCode) {
  }
}
