package ads.client;

import java.util.concurrent.Executor;

/** Registers the AdTimer as a lifecycle listener, called on the given executor. */
public final class TimerFactory implements Factory<ValueExecutor<LifecycleListener>> {
    public final Provider2<AdTimer> timerProvider;
    public final Provider2<Executor> executorProvider;

    public TimerFactory(Provider2<AdTimer> timerProvider, Provider2<Executor> executorProvider) {
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
    }

    public static TimerFactory create(Provider2<AdTimer> timerProvider, Provider2<Executor> executorProvider) {
        return new TimerFactory(timerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<LifecycleListener> get() {
        return ValueExecutor.<LifecycleListener>of(timerProvider.get(), executorProvider.get());
    }
}
