package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the signal upload listener, as a revenue listener, to its executor.
 */
public final class UploadRevenueListenerFactory implements Factory<ValueExecutor<AdRevenueListener>> {
    public final Provider2<SignalUploadListener> signalUploadListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public UploadRevenueListenerFactory(Provider2<SignalUploadListener> signalUploadListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.signalUploadListenerProvider = signalUploadListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static UploadRevenueListenerFactory create(Provider2<SignalUploadListener> signalUploadListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new UploadRevenueListenerFactory(signalUploadListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdRevenueListener> get() {
        return new ValueExecutor<AdRevenueListener>(signalUploadListenerProvider.get(), executorProvider.get());
    }
}
