/*
 * Builds a new TrackingReporter on each get from the EventTracker the provider returns then, so no
 * reporter is shared through this factory. create is a static shortcut for the constructor.
 */
package ads.client;

/**
 * Makes the request's tracking reporter over its event tracker.
 */
public final class TrackingReporterFactory implements Factory<TrackingReporter> {
    public final Provider2<EventTracker> eventTracker;

    public TrackingReporterFactory(Provider2<EventTracker> eventTracker) {
        this.eventTracker = eventTracker;
    }

    @Override
    public final TrackingReporter get() {
        return new TrackingReporter(eventTracker.get());
    }

    public static TrackingReporterFactory create(Provider2<EventTracker> eventTracker) {
        return new TrackingReporterFactory(eventTracker);
    }
}
