/*
 * Factory that builds a set of impression listeners, each paired with an executor. Each get call
 * pulls a CompositeAdListener and an Executor from its providers and passes them to
 * ProvidersModule.impressionListenerSet. The providers are asked again on every call, so whether
 * callers share one set depends on those providers and that method.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds the impression listener set from config and executor. The module argument is not kept,
 * since ProvidersModule.impressionListenerSet is called statically.
 */
public final class SetProvider5 implements Factory {
    public final Provider2<CompositeAdListener> configProvider;
    public final Provider2<Executor> lightWeightExecutorProvider;

    public SetProvider5(ProvidersModule providersModule, Provider2<CompositeAdListener> configProvider, Provider2<Executor> lightWeightExecutorProvider) {
        this.configProvider = configProvider;
        this.lightWeightExecutorProvider = lightWeightExecutorProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static SetProvider5 create(ProvidersModule providersModule, Provider2<CompositeAdListener> configProvider, Provider2<Executor> lightWeightExecutorProvider) {
        return new SetProvider5(providersModule, configProvider, lightWeightExecutorProvider);
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order, config first and then the executor.
        Set<ValueExecutor<ImpressionListener>> set = ProvidersModule.impressionListenerSet(this.configProvider.get(), this.lightWeightExecutorProvider.get());
        // The module method must not return null; checkNotNull receives this message for the case
        // where it does.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
