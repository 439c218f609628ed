package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The composite listener, bound to the executor, as the one listener of this kind while ads are enabled (ProvidersModule.singletonIfEnabled); the module argument is not read.
 */
public final class TrackingRevenueListenersFactory implements Factory {
    public final Provider2<CompositeAdListener> listenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public TrackingRevenueListenersFactory(ProvidersModule module, Provider2<CompositeAdListener> listenerProvider, Provider2<? extends Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    public static TrackingRevenueListenersFactory newFactory(ProvidersModule module, Provider2<CompositeAdListener> listenerProvider, Provider2<? extends Executor> executorProvider) {
        return new TrackingRevenueListenersFactory(module, listenerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        Set set = ProvidersModule.singletonIfEnabled(listenerProvider.get(), executorProvider.get());
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
