/*
 * Pairs the OpenEventTracker with Singletons.backgroundExecutor in a ValueExecutor, so open events
 * reach the tracker through that executor.
 */
package ads.client;

/**
 * Binds the open event tracker, as an open listener, to the shared background executor.
 */
public final class TrackerOpenListenerFactory implements Factory<ValueExecutor<OpenListener>> {
    public final Provider2<OpenEventTracker> openEventTrackerProvider;

    public TrackerOpenListenerFactory(Provider2<OpenEventTracker> openEventTrackerProvider) {
        this.openEventTrackerProvider = openEventTrackerProvider;
    }

    public static TrackerOpenListenerFactory create(Provider2<OpenEventTracker> openEventTrackerProvider) {
        return new TrackerOpenListenerFactory(openEventTrackerProvider);
    }

    @Override
    public final ValueExecutor<OpenListener> get() {
        // Each get asks the provider anew and builds a new pairing. The executor is the same
        // static instance every time.
        return new ValueExecutor<OpenListener>(openEventTrackerProvider.get(), Singletons.backgroundExecutor);
    }
}
