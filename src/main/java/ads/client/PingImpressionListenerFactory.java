package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the ping event listener, as the AdImpressionListener, to the executor it is called on.
 */
public final class PingImpressionListenerFactory implements Factory<ValueExecutor<AdImpressionListener>> {
    public final Provider2<PingEventListener> pingEventListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public PingImpressionListenerFactory(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.pingEventListenerProvider = pingEventListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static PingImpressionListenerFactory create(Provider2<PingEventListener> pingEventListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new PingImpressionListenerFactory(pingEventListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdImpressionListener> get() {
        return new ValueExecutor<AdImpressionListener>(pingEventListenerProvider.get(), executorProvider.get());
    }
}
