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
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    public static TrackingCloseListenerFactory create(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        return new TrackingCloseListenerFactory(reporter, executor);
    }
}
