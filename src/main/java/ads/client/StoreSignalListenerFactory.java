package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the signal store listener to its executor.
 */
public final class StoreSignalListenerFactory implements Factory<ValueExecutor<SignalEventListener>> {
    public final Provider2<SignalStoreListener> signalStoreListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public StoreSignalListenerFactory(Provider2<SignalStoreListener> signalStoreListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.signalStoreListenerProvider = signalStoreListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static StoreSignalListenerFactory create(Provider2<SignalStoreListener> signalStoreListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new StoreSignalListenerFactory(signalStoreListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<SignalEventListener> get() {
        return new ValueExecutor<SignalEventListener>(signalStoreListenerProvider.get(), executorProvider.get());
    }
}
