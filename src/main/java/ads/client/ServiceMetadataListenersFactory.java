package ads.client;

import app.ads.sdk.internal.common.events.MetadataListener;
import java.util.Set;
import java.util.concurrent.Executor;

/** The service binding as the one MetadataListener of the set, while ProvidersModule's flag is on; else an empty set. */
public final class ServiceMetadataListenersFactory implements Factory<Set<ValueExecutor<MetadataListener>>> {
    public final ProvidersModule module;
    public final Provider2<ServiceBinding> bindingProvider;
    public final Provider2<Executor> executorProvider;

    public ServiceMetadataListenersFactory(ProvidersModule module, Provider2<ServiceBinding> bindingProvider, Provider2<Executor> executorProvider) {
        this.module = module;
        this.bindingProvider = bindingProvider;
        this.executorProvider = executorProvider;
    }

    public static ServiceMetadataListenersFactory create(ProvidersModule module, Provider2<ServiceBinding> bindingProvider, Provider2<Executor> executorProvider) {
        return new ServiceMetadataListenersFactory(module, bindingProvider, executorProvider);
    }

    @Override
    public final Set<ValueExecutor<MetadataListener>> get() {
        Set<ValueExecutor<MetadataListener>> set = ProvidersModule.singletonIfEnabled((MetadataListener) bindingProvider.get(), executorProvider.get());
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
