/*
 * Each get pairs the TrackingReporter with the injected executor in a ValueExecutor, so click
 * callbacks reach the reporter through that executor. Both providers are read at get time, not in
 * the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The tracking reporter as a click listener, on the given executor.
 */
public final class TrackingClickListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final Provider2<TrackingReporter> reporter;
    public final Provider2<? extends Executor> executor;

    public TrackingClickListenerFactory(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    /**
     * A static shortcut for the constructor, taking the same two providers.
     */
    public static TrackingClickListenerFactory create(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        return new TrackingClickListenerFactory(reporter, executor);
    }
}
