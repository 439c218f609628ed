package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the ping event listener, as the AdLeftApplicationListener, to the executor it is called on.
 */
public final class PingLeftApplicationListenerFactory implements Factory<ValueExecutor<AdLeftApplicationListener>> {
    public final Provider2<PingEventListener> pingEventListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public PingLeftApplicationListenerFactory(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.pingEventListenerProvider = pingEventListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static PingLeftApplicationListenerFactory create(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new PingLeftApplicationListenerFactory(pingEventListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdLeftApplicationListener> get() {
        return new ValueExecutor<AdLeftApplicationListener>(pingEventListenerProvider.get(), executorProvider.get());
    }
}
