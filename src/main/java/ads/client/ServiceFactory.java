/*
 * Factory that resolves a task source, executor, context and signal store on each get. It then
 * builds a new VideoActiveViewUpdater from the executor, a fresh ActiveViewStateSerializer and the
 * signal store.
 */
package ads.client;

import android.content.Context;

import app.signature.common.SignalStore;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<SignalStore> configProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<TaskSource> taskProvider;

    public ServiceFactory(Provider2<TaskSource> taskProvider, Provider2<Executor> executorProvider, Provider2<Context> contextProvider, Provider2<SignalStore> configProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each get call queries all four providers in this order before building the updater.
        TaskSource taskSource = this.taskProvider.get();
        Executor executor = this.executorProvider.get();
        Context context = this.contextProvider.get();
        SignalStore signalStore = this.configProvider.get();
        // A new updater and serializer are created per get, and nothing is cached between calls.
        VideoActiveViewUpdater updater = new VideoActiveViewUpdater(executor, new ActiveViewStateSerializer(), signalStore);
        Preconditions.checkNotNull(updater, "Cannot return null from a non-@Nullable @Provides method");
        return updater;
    }
}
