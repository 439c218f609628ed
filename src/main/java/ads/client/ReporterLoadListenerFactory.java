/*
 * Pairs the load event reporter with the executor that will deliver load events to it, building a
 * new pair each time get runs.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The load event reporter as a load listener, on the given executor.
 */
public final class ReporterLoadListenerFactory implements Factory<ValueExecutor<AdLoadListener>> {
    public final Provider2<LoadEventReporter> reporter;
    public final Provider2<? extends Executor> executor;

    public ReporterLoadListenerFactory(Provider2<LoadEventReporter> reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdLoadListener> get() {
        // The provider is typed, so unlike the click and show factories no cast is needed and a
        // wrong type is caught when compiling.
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    public static ReporterLoadListenerFactory create(Provider2<LoadEventReporter> reporter, Provider2<? extends Executor> executor) {
        return new ReporterLoadListenerFactory(reporter, executor);
    }
}
