/*
 * Builds a new StorageSignalSource on every get from the current store, executor and context
 * provider values, read in that order. The store provider is raw, so its value is passed on as a
 * plain Object with no cast. create only wraps the constructor and reads nothing.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the source of the storage signal.
 */
public final class StorageSignalSourceFactory implements Factory<StorageSignalSource> {
    public final Provider2 store;
    public final Provider2<? extends Executor> executor;
    public final Provider2<Context> context;

    public StorageSignalSourceFactory(Provider2 store, Provider2<? extends Executor> executor, Provider2<Context> context) {
        this.store = store;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final StorageSignalSource get() {
        return new StorageSignalSource(store.get(), executor.get(), context.get());
    }

    public static StorageSignalSourceFactory create(Provider2 store, Provider2<? extends Executor> executor, Provider2<Context> context) {
        return new StorageSignalSourceFactory(store, executor, context);
    }
}
