package ads.client;

import java.util.concurrent.Executor;

/**
 * Builds the identifierSignalSource.
 */
public final class IdentifierSignalSourceFactory implements Factory<IdentifierSignalSource> {
    public final Provider2<PendingValue<String>> pendingIdentifierProvider;
    public final Provider2<? extends Executor> executorProvider;

    public IdentifierSignalSourceFactory(Provider2<PendingValue<String>> pendingIdentifierProvider, Provider2<? extends Executor> executorProvider) {
        this.pendingIdentifierProvider = pendingIdentifierProvider;
        this.executorProvider = executorProvider;
    }

    public static IdentifierSignalSourceFactory create(Provider2<PendingValue<String>> pendingIdentifierProvider, Provider2<? extends Executor> executorProvider) {
        return new IdentifierSignalSourceFactory(pendingIdentifierProvider, executorProvider);
    }

    @Override
    public final IdentifierSignalSource get() {
        return new IdentifierSignalSource(pendingIdentifierProvider.get(), executorProvider.get());
    }
}
