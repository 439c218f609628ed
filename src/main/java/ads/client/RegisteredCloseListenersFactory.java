/*
 * Narrows the listener registry to close listeners: get resolves the registry and executor, and
 * the static method walks the registry once, keeping each AdCloseListener target paired with that
 * executor. Each call builds a new set.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdCloseListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredCloseListenersFactory implements Factory<Set<ValueExecutor<AdCloseListener>>> {
    /**
     * Held as a plain module instead of a provider, and passed through to the static method.
     */
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredCloseListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdCloseListener>> get() {
        return provideRegisteredCloseListeners(module, registry.get(), executor.get());
    }

    public static RegisteredCloseListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredCloseListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdCloseListeners, each told on the executor. */
    public static Set<ValueExecutor<AdCloseListener>> provideRegisteredCloseListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // Insertion order follows the registry's iteration, so the set lists listeners in registry
        // order.
        Set<ValueExecutor<AdCloseListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // A null target fails instanceof and is skipped; a registry with no close listeners
            // gives an empty set, never null.
            if (item.target instanceof AdCloseListener) {
                listeners.add(ValueExecutor.of((AdCloseListener) item.target, executor));
            }
        }
        return listeners;
    }
}
