package ads.client;

/**
 * Reports the load status of a rewarded request: it pairs the request's event recorder with the load monitor. The component registers it as a load, request and close listener.
 */
public final class LoadStatusReporter {
  public final EventsConfig eventRecorder;
  public final LoadMonitor loadMonitor;

  public LoadStatusReporter(EventsConfig eventRecorder, LoadMonitor loadMonitor) {
    this.eventRecorder = eventRecorder;
    this.loadMonitor = loadMonitor;
  }
}
