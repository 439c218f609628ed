/*
 * Resolves the tracker and the timeout from their providers on every get and wraps them in a new
 * ViewabilityMonitor.
 */
package ads.client;

/** Builds the ViewabilityMonitor. */
public final class ViewabilityMonitorFactory implements Factory<ViewabilityMonitor> {
    public final Provider2<ViewabilityTracker> trackerProvider;
    /**
     * A raw Provider2, so its get returns Object and the timeout reaches the monitor unchecked.
     */
    public final Provider2 timeoutProvider;

    public ViewabilityMonitorFactory(Provider2<ViewabilityTracker> trackerProvider, Provider2 timeoutProvider) {
        this.trackerProvider = trackerProvider;
        this.timeoutProvider = timeoutProvider;
    }

    public static ViewabilityMonitorFactory create(Provider2<ViewabilityTracker> trackerProvider, Provider2 timeoutProvider) {
        return new ViewabilityMonitorFactory(trackerProvider, timeoutProvider);
    }

    @Override
    public final ViewabilityMonitor get() {
        return new ViewabilityMonitor(trackerProvider.get(), timeoutProvider.get());
    }
}
