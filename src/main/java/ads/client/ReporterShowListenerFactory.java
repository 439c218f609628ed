/*
 * Wraps whatever the raw reporter provider yields as a show listener bound to the executor,
 * creating a new pair on every get.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The load event reporter as a show listener, on the given executor.
 */
public final class ReporterShowListenerFactory implements Factory<ValueExecutor<AdShowListener>> {
    public final Provider2 reporter;
    public final Provider2<? extends Executor> executor;

    public ReporterShowListenerFactory(Provider2 reporter, Provider2<? extends Executor> executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdShowListener> get() {
        // The cast is checked only at run time because the provider is raw; a value that isn't an
        // AdShowListener throws ClassCastException here.
        return ValueExecutor.of((AdShowListener) reporter.get(), executor.get());
    }

    public static ReporterShowListenerFactory create(Provider2 reporter, Provider2<? extends Executor> executor) {
        return new ReporterShowListenerFactory(reporter, executor);
    }
}
