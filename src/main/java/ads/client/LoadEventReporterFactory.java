/*
 * Makes a new reporter on every get(), taking the device info and the load monitor from their
 * providers at that moment.
 */
package ads.client;

/**
 * Makes the reporter of a request's load events.
 */
public final class LoadEventReporterFactory implements Factory<LoadEventReporter> {
    public final Provider2 deviceInfo;
    public final Provider2 loadTracker;

    public LoadEventReporterFactory(Provider2 deviceInfo, Provider2 loadTracker) {
        this.deviceInfo = deviceInfo;
        this.loadTracker = loadTracker;
    }

    @Override
    public final LoadEventReporter get() {
        // The second provider is untyped, so its value is cast; a value that is not a LoadMonitor
        // fails here with ClassCastException.
        return new LoadEventReporter(deviceInfo.get(), (LoadMonitor) loadTracker.get());
    }

    public static LoadEventReporterFactory create(Provider2 deviceInfo, Provider2 loadTracker) {
        return new LoadEventReporterFactory(deviceInfo, loadTracker);
    }
}
