/*
 * Supplies the set of lifecycle callbacks paired with executors.
 * ProvidersModule.lifecycleCallbacksSet builds it from the composite listener and executor
 * providers, and a null result is rejected.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvidesFactory implements Factory {
    public final Provider2<Executor> executorProvider;
    public final Provider2<CompositeAdListener> configProvider;

    public SetProvidesFactory(ProvidersModule providersModule, Provider2<CompositeAdListener> provider2, Provider2<Executor> provider22) {
        this.configProvider = provider2;
        this.executorProvider = provider22;
    }

    /**
     * Same as calling the constructor directly.
     */
    public static SetProvidesFactory create(ProvidersModule providersModule, Provider2<CompositeAdListener> provider2, Provider2<Executor> provider22) {
        return new SetProvidesFactory(providersModule, provider2, provider22);
    }

    @Override
    public final Object get() {
        // Both providers are queried and a new set is built on every get.
        Set<ValueExecutor<LifecycleCallbacks>> set = ProvidersModule.lifecycleCallbacksSet(this.configProvider.get(), this.executorProvider.get());
        // A null set is rejected here instead of reaching the caller, and the message names the
        // @Provides rule.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
