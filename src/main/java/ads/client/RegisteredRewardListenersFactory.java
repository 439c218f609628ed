/*
 * Gathers every target in a listener registry that implements RewardListener and pairs each one
 * with an executor, so reward events can be delivered on that executor. get() resolves the
 * registry and executor providers on each call and passes them to the static provide method, which
 * builds a fresh set every time. create() is only a shortcut for the constructor.
 */
package ads.client;

import ads.sdk.core.internal.api.reward.RewardListener;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The RewardListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredRewardListenersFactory implements Factory<Set<ValueExecutor<RewardListener>>> {
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredRewardListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<RewardListener>> get() {
        // The providers are resolved here rather than in the constructor, so each get() sees the
        // registry and executor that are current at that moment.
        return provideRegisteredRewardListeners(module, registry.get(), executor.get());
    }

    public static RegisteredRewardListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredRewardListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are RewardListeners, each told on the executor. */
    public static Set<ValueExecutor<RewardListener>> provideRegisteredRewardListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // A LinkedHashSet keeps the registry's iteration order and adds a ValueExecutor only if no
        // equal one is already present. An empty registry yields an empty set, never null.
        Set<ValueExecutor<RewardListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // Targets of other types are skipped. A target that implements several listener
            // interfaces also appears in the sibling factories' sets.
            if (item.target instanceof RewardListener) {
                listeners.add(ValueExecutor.of((RewardListener) item.target, executor));
            }
        }
        return listeners;
    }
}
