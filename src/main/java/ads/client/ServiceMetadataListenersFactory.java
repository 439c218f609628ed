/*
 * Injection factory that reads the composite listener and the executor on each get. It then lets
 * ProvidersModule.singletonIfEnabled decide whether the returned set holds that pair or is empty.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The service's metadata listeners: the composite listener on the given executor, as a set of one (or
 * none while the flag is off, see ProvidersModule.singletonIfEnabled).
 */
public final class ServiceMetadataListenersFactory implements Factory {
    public final Provider2<CompositeAdListener> listenerProvider;
    public final Provider2<Executor> executorProvider;

    /**
     * The module argument is not kept. get calls singletonIfEnabled statically, so no module
     * instance is needed.
     */
    public ServiceMetadataListenersFactory(ProvidersModule module, Provider2<CompositeAdListener> listenerProvider, Provider2<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    public static ServiceMetadataListenersFactory create(ProvidersModule module, Provider2<CompositeAdListener> listenerProvider, Provider2<Executor> executorProvider) {
        return new ServiceMetadataListenersFactory(module, listenerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        Set set = ProvidersModule.singletonIfEnabled(listenerProvider.get(), executorProvider.get());
        // A null set from singletonIfEnabled fails here at once, instead of surfacing as a null in
        // the set's consumers later.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
