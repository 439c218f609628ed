/*
 * Narrows the listener registry to expand listeners: get resolves the registry and executor, then
 * the static method walks the registry once and pairs every AdExpandListener target with the
 * executor. A fresh set comes back from each call.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdExpandListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredExpandListenersFactory implements Factory<Set<ValueExecutor<AdExpandListener>>> {
    /**
     * Kept as a direct reference, not a provider, and passed unchanged to the static method.
     */
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredExpandListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdExpandListener>> get() {
        return provideRegisteredExpandListeners(module, registry.get(), executor.get());
    }

    public static RegisteredExpandListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredExpandListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdExpandListeners, each told on the executor. */
    public static Set<ValueExecutor<AdExpandListener>> provideRegisteredExpandListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // LinkedHashSet, so the result keeps the order in which the registry yields its items.
        Set<ValueExecutor<AdExpandListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // The type check also filters out null targets; with no expand listeners registered
            // the result is an empty set rather than null.
            if (item.target instanceof AdExpandListener) {
                listeners.add(ValueExecutor.of((AdExpandListener) item.target, executor));
            }
        }
        return listeners;
    }
}
