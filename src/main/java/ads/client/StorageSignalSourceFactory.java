package ads.client;

import android.content.Context;
import app.signature.time.Clock;
import java.util.concurrent.Executor;

/**
 * Builds the storageSignalSource.
 */
public final class StorageSignalSourceFactory implements Factory<StorageSignalSource> {
    public final Provider2<Clock> storeProvider;
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<Context> contextProvider;

    public StorageSignalSourceFactory(Provider2<Clock> storeProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Context> contextProvider) {
        this.storeProvider = storeProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.contextProvider = contextProvider;
    }

    public static StorageSignalSourceFactory create(Provider2<Clock> storeProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Context> contextProvider) {
        return new StorageSignalSourceFactory(storeProvider, backgroundExecutorProvider, contextProvider);
    }

    @Override
    public final StorageSignalSource get() {
        return new StorageSignalSource(storeProvider.get(), backgroundExecutorProvider.get(), contextProvider.get());
    }
}
