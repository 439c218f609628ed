package ads.client;

import java.util.concurrent.Executor;

/**
 * The tracking reporter as a show listener, on the given executor.
 */
public final class TrackingShowListenerFactory implements Factory<ValueExecutor<AdShowListener>> {
    public final Provider2<TrackingReporter> reporter;
    public final Provider2<? extends Executor> executor;

    public TrackingShowListenerFactory(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdShowListener> get() {
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    public static TrackingShowListenerFactory create(Provider2<TrackingReporter> reporter, Provider2<? extends Executor> executor) {
        return new TrackingShowListenerFactory(reporter, executor);
    }
}
