/*
 * Pairs the stage event reporter with an executor in a ValueExecutor of Observer, so stage events
 * reach the reporter through that executor. Both providers are read on each get, so a new pair is
 * made every time, and whether the reporter itself is shared depends on its provider.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The stage event reporter as an observer of the stages, on the given executor.
 */
public final class StageReporterListenerFactory implements Factory<ValueExecutor<Observer>> {
    public final Provider2<StageEventReporter> reporter;
    public final Provider2<? extends Executor> executor;

    public StageReporterListenerFactory(Provider2<StageEventReporter> reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<Observer> get() {
        return ValueExecutor.of(reporter.get(), executor.get());
    }

    public static StageReporterListenerFactory create(Provider2<StageEventReporter> reporter, Provider2<? extends Executor> executor) {
        return new StageReporterListenerFactory(reporter, executor);
    }
}
