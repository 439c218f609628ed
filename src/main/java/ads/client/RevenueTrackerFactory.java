/*
 * Builds a new RevenueTracker on each get(). The ad response and the request context are asked for
 * in that order. Trackers from separate calls do not share state.
 */
package ads.client;

/**
 * Builds a new RevenueTracker from the ad response and the request context on each get().
 */
public final class RevenueTrackerFactory implements Factory {
    public final Provider2<AdResponse> adResponseProvider;
    public final Provider2<RequestContext> requestContextProvider;

    public RevenueTrackerFactory(Provider2<AdResponse> adResponseProvider, Provider2<RequestContext> requestContextProvider) {
        this.adResponseProvider = adResponseProvider;
        this.requestContextProvider = requestContextProvider;
    }

    public static RevenueTrackerFactory create(Provider2<AdResponse> adResponseProvider, Provider2<RequestContext> requestContextProvider) {
        return new RevenueTrackerFactory(adResponseProvider, requestContextProvider);
    }

    @Override
    public final Object get() {
        return new RevenueTracker(this.adResponseProvider.get(), this.requestContextProvider.get());
    }
}
