package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the ping event listener, as the AdRevenueListener, to the executor it is called on.
 */
public final class PingRevenueListenerFactory implements Factory<ValueExecutor<AdRevenueListener>> {
    public final Provider2<PingEventListener> pingEventListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public PingRevenueListenerFactory(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.pingEventListenerProvider = pingEventListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static PingRevenueListenerFactory create(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new PingRevenueListenerFactory(pingEventListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdRevenueListener> get() {
        return new ValueExecutor<AdRevenueListener>(pingEventListenerProvider.get(), executorProvider.get());
    }
}
