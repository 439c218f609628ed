/*
 * Each get pairs the TrackingReporter with the injected executor, so close callbacks reach the
 * reporter through that executor. A second create builds a different binding over the request's
 * session instead.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The tracking reporter as a close listener, on the given executor.
 */
public final class TrackingCloseListenerFactory implements Factory<ValueExecutor<AdCloseListener>> {
    public final Provider2<TrackingReporter> reporter;
    public final Provider2<? extends Executor> executor;

    public TrackingCloseListenerFactory(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdCloseListener> get() {
        // Both providers are read on every get, giving a new pairing each time.
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    public static TrackingCloseListenerFactory create(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        return new TrackingCloseListenerFactory(reporter, executor);
    }

    /**
     * The request's tracking session as a close listener, on the shared background executor, as
     * the rewarded and interstitial components bind it; the module only selects the binding.
     */
    public static Factory<ValueExecutor<CloseListener>> create(Marker2 module, Provider2<AdEventTracker> sessionProvider) {
        // The lambda captures only sessionProvider, so the session is fetched on each get, not
        // once. The executor is always the static background one.
        return () -> ValueExecutor.<CloseListener>of(sessionProvider.get(), Singletons.backgroundExecutor);
    }
}
