/*
 * Narrows the listener registry to load listeners: get resolves the registry and executor, then
 * the static method scans the registry once and pairs each AdLoadListener target with the
 * executor. The set is new on every call.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdLoadListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredLoadListenersFactory implements Factory<Set<ValueExecutor<AdLoadListener>>> {
    /**
     * Stored as a plain module rather than a provider and passed through unchanged.
     */
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredLoadListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdLoadListener>> get() {
        return provideRegisteredLoadListeners(module, registry.get(), executor.get());
    }

    public static RegisteredLoadListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredLoadListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdLoadListeners, each told on the executor. */
    public static Set<ValueExecutor<AdLoadListener>> provideRegisteredLoadListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // The linked set preserves the order in which the registry yields its items.
        Set<ValueExecutor<AdLoadListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // Null targets fail instanceof and are left out, so a registry without load listeners
            // produces an empty set.
            if (item.target instanceof AdLoadListener) {
                listeners.add(ValueExecutor.of((AdLoadListener) item.target, executor));
            }
        }
        return listeners;
    }
}
