/*
 * Each get() builds a new AdStateTracker over the AdRequestState the provider returns. If the
 * provider hands out the same state object, all trackers made from it share one state string, and
 * each event overwrites what the others wrote.
 */
package ads.client;

/**
 * Makes the tracker that moves a request's state along.
 */
public final class AdStateTrackerFactory implements Factory<AdStateTracker> {
    public final Provider2 analytics;
    public final Provider2<AdRequestState> requestState;

    public AdStateTrackerFactory(Provider2 analytics, Provider2<AdRequestState> requestState) {
        this.analytics = analytics;
        this.requestState = requestState;
    }

    @Override
    public final AdStateTracker get() {
        // Only the request state is read here.
        return new AdStateTracker(requestState.get());
    }

    public static AdStateTrackerFactory create(Provider2 analytics, Provider2<AdRequestState> requestState) {
        return new AdStateTrackerFactory(analytics, requestState);
    }
}
