/*
 * Produces the request's id string from the request config each time get is called.
 */
package ads.client;

import java.util.UUID;

/**
 * The id of a banner request.
 */
public final class RequestIdFactory implements Factory<String> {
    public final AdRequestConfig requestConfig;
    public final Provider2<AdStateTracker> stateTracker;

    public RequestIdFactory(AdRequestConfig requestConfig, Provider2<AdStateTracker> stateTracker) {
        this.requestConfig = requestConfig;
        this.stateTracker = stateTracker;
    }

    @Override
    public final String get() {
        // The caller's query id names the request when it gave one; otherwise the request gets a new id.
        String queryId = requestConfig.getQueryId();
        // Without a query id every get returns a fresh random UUID, so two calls give two
        // different ids unless the result is kept; with one, both calls return the same string.
        return queryId != null ? queryId : UUID.randomUUID().toString();
    }

    public static RequestIdFactory create(AdRequestConfig requestConfig, Provider2<AdStateTracker> stateTracker) {
        return new RequestIdFactory(requestConfig, stateTracker);
    }
}
