/*
 * Each get() makes a new reporter from the current values of the recorder and monitor providers;
 * nothing is cached between calls.
 */
package ads.client;

/**
 * Builds the load status reporter from the request's event recorder and load monitor.
 */
public final class LoadStatusReporterFactory implements Factory<LoadStatusReporter> {
  public final Provider2<EventsConfig> eventRecorderProvider;
  public final Provider2<LoadMonitor> loadMonitorProvider;

  public LoadStatusReporterFactory(Provider2<EventsConfig> eventRecorderProvider, Provider2<LoadMonitor> loadMonitorProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
    this.loadMonitorProvider = loadMonitorProvider;
  }

  /**
   * Only forwards to the constructor, with the same argument order.
   */
  public static LoadStatusReporterFactory create(Provider2<EventsConfig> eventRecorderProvider, Provider2<LoadMonitor> loadMonitorProvider) {
    return new LoadStatusReporterFactory(eventRecorderProvider, loadMonitorProvider);
  }

  @Override
  public final LoadStatusReporter get() {
    // Recorder first, then monitor, as the reporter's constructor expects; the two types differ,
    // so swapping them would not compile.
    return new LoadStatusReporter(eventRecorderProvider.get(), loadMonitorProvider.get());
  }
}
