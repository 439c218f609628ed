package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the ping event listener, as the AdCloseListener, to the executor it is called on.
 */
public final class PingCloseListenerFactory implements Factory<ValueExecutor<AdCloseListener>> {
    public final Provider2<PingEventListener> pingEventListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public PingCloseListenerFactory(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.pingEventListenerProvider = pingEventListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static PingCloseListenerFactory create(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new PingCloseListenerFactory(pingEventListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdCloseListener> get() {
        return new ValueExecutor<AdCloseListener>(pingEventListenerProvider.get(), executorProvider.get());
    }
}
