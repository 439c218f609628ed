package ads.client;

import java.util.Set;

/**
 * Builds the signal-time viewability monitor from the tracker, the viewability option set and the session.
 */
public final class SignalViewabilityMonitorFactory implements Factory<SignalViewabilityMonitor> {
    public final Provider2<ViewabilityTracker> viewabilityTrackerProvider;
    public final Provider2<? extends Set<?>> viewabilityOptionsProvider;
    public final Provider2<?> sessionProvider;

    public SignalViewabilityMonitorFactory(Provider2<ViewabilityTracker> viewabilityTrackerProvider, Provider2<? extends Set<?>> viewabilityOptionsProvider, Provider2<?> sessionProvider) {
        this.viewabilityTrackerProvider = viewabilityTrackerProvider;
        this.viewabilityOptionsProvider = viewabilityOptionsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SignalViewabilityMonitorFactory create(Provider2<ViewabilityTracker> viewabilityTrackerProvider, Provider2<? extends Set<?>> viewabilityOptionsProvider, Provider2<?> sessionProvider) {
        return new SignalViewabilityMonitorFactory(viewabilityTrackerProvider, viewabilityOptionsProvider, sessionProvider);
    }

    @Override
    public final SignalViewabilityMonitor get() {
        return new SignalViewabilityMonitor(viewabilityTrackerProvider.get(), viewabilityOptionsProvider.get(), sessionProvider.get());
    }
}
