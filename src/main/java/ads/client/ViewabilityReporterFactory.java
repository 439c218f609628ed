/*
 * Resolves the ViewabilityRequest on every get, so each call yields a new reporter. create only
 * forwards to the constructor.
 */
package ads.client;

/** Builds the ViewabilityReporter. */
public final class ViewabilityReporterFactory implements Factory<ViewabilityReporter> {
    public final Provider2<ViewabilityRequest> requestProvider;

    public ViewabilityReporterFactory(Provider2<ViewabilityRequest> requestProvider) {
        this.requestProvider = requestProvider;
    }

    public static ViewabilityReporterFactory create(Provider2<ViewabilityRequest> requestProvider) {
        return new ViewabilityReporterFactory(requestProvider);
    }

    @Override
    public final ViewabilityReporter get() {
        return new ViewabilityReporter(requestProvider.get());
    }
}
