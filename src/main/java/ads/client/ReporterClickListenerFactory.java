/*
 * Wraps whatever the raw reporter provider yields as a click listener bound to the executor,
 * building a new pair on every get.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The load event reporter as a click listener, on the given executor.
 */
public final class ReporterClickListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final Provider2 reporter;
    public final Provider2<? extends Executor> executor;

    public ReporterClickListenerFactory(Provider2 reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        // The provider is raw, so this cast is checked only at run time: a value that isn't an
        // AdClickListener throws ClassCastException here.
        return ValueExecutor.of((AdClickListener) reporter.get(), executor.get());
    }

    public static ReporterClickListenerFactory create(Provider2 reporter, Provider2<? extends Executor> executor) {
        return new ReporterClickListenerFactory(reporter, executor);
    }
}
