/*
 * Pairs the monitor from its provider with an executor through ValueExecutor.of, typed as an
 * Observer entry, so the monitor can be registered among Observer listeners together with its
 * executor. Each get asks both providers again.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The preload monitor as an observer of the stages, on the given executor.
 */
public final class PreloadStageListenerFactory implements Factory<ValueExecutor<Observer>> {
    public final Provider2<PreloadMonitor> monitor;
    public final Provider2<? extends Executor> executor;

    public PreloadStageListenerFactory(Provider2<PreloadMonitor> monitor, Provider2<? extends Executor> executor) {
        this.monitor = monitor;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<Observer> get() {
        return ValueExecutor.of(monitor.get(), executor.get());
    }

    public static PreloadStageListenerFactory create(Provider2<PreloadMonitor> monitor, Provider2<? extends Executor> executor) {
        return new PreloadStageListenerFactory(monitor, executor);
    }
}
