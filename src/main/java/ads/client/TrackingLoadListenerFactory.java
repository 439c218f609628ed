/*
 * Each get pairs the TrackingReporter with the injected executor in a ValueExecutor, so load
 * callbacks reach the reporter through that executor. Both providers are read at get time.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The tracking reporter as a load listener, on the given executor.
 */
public final class TrackingLoadListenerFactory implements Factory<ValueExecutor<AdLoadListener>> {
    public final Provider2<TrackingReporter> reporter;
    public final Provider2<? extends Executor> executor;

    public TrackingLoadListenerFactory(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdLoadListener> get() {
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    /**
     * A static shortcut for the constructor, taking the same two providers.
     */
    public static TrackingLoadListenerFactory create(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        return new TrackingLoadListenerFactory(reporter, executor);
    }
}
