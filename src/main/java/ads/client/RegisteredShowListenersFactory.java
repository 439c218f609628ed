/*
 * Filters a listener registry down to its AdShowListener targets, each wrapped with the given
 * executor. get() fetches the registry and executor from their providers on every call and
 * delegates to the static provide method, which returns a new set each time. create() only calls
 * the constructor.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdShowListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredShowListenersFactory implements Factory<Set<ValueExecutor<AdShowListener>>> {
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredShowListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdShowListener>> get() {
        // Both providers are read at call time, not at construction, so a later registry or
        // executor is used.
        return provideRegisteredShowListeners(module, registry.get(), executor.get());
    }

    public static RegisteredShowListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredShowListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdShowListeners, each told on the executor. */
    public static Set<ValueExecutor<AdShowListener>> provideRegisteredShowListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // Insertion order follows the registry's iteration. An equal ValueExecutor is not added
        // twice. With no matching targets the result is an empty set.
        Set<ValueExecutor<AdShowListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // Only AdShowListener targets are kept. The same object can also show up in the reward
            // or stage sets if it implements those interfaces.
            if (item.target instanceof AdShowListener) {
                listeners.add(ValueExecutor.of((AdShowListener) item.target, executor));
            }
        }
        return listeners;
    }
}
