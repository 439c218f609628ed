/*
 * Provides a ValueExecutor that pairs the PreloadManager, serving as a revenue listener, with the
 * executor its calls are to run on.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the preload manager, as a revenue listener, to the executor it is called on.
 */
public final class UploadRevenueListenerFactory implements Factory {
    public final Provider2<PreloadManager> managerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public UploadRevenueListenerFactory(Provider2<PreloadManager> managerProvider, Provider2<? extends Executor> executorProvider) {
        this.managerProvider = managerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * A static factory method that does the same as the constructor.
     */
    public static UploadRevenueListenerFactory create(Provider2<PreloadManager> managerProvider, Provider2<? extends Executor> executorProvider) {
        return new UploadRevenueListenerFactory(managerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Each get reads both providers again and wraps them in a new holder, so a fresh executor
        // pairing is made on every call.
        ValueExecutor holder = new ValueExecutor<>(managerProvider.get(), executorProvider.get());
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
