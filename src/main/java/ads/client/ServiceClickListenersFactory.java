package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/** The service binding as the one ClickListener of the set, while ProvidersModule's flag is on; else an empty set. */
public final class ServiceClickListenersFactory implements Factory<Set<ValueExecutor<ClickListener>>> {
    public final ProvidersModule module;
    public final Provider2<ServiceBinding> bindingProvider;
    public final Provider2<Executor> executorProvider;

    public ServiceClickListenersFactory(ProvidersModule module, Provider2<ServiceBinding> bindingProvider, Provider2<Executor> executorProvider) {
        this.module = module;
        this.bindingProvider = bindingProvider;
        this.executorProvider = executorProvider;
    }

    public static ServiceClickListenersFactory create(ProvidersModule module, Provider2<ServiceBinding> bindingProvider, Provider2<Executor> executorProvider) {
        return new ServiceClickListenersFactory(module, bindingProvider, executorProvider);
    }

    @Override
    public final Set<ValueExecutor<ClickListener>> get() {
        Set<ValueExecutor<ClickListener>> set = ProvidersModule.singletonIfEnabled((ClickListener) bindingProvider.get(), executorProvider.get());
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
