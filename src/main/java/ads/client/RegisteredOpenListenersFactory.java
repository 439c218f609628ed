/*
 * Narrows the listener registry to open listeners: get resolves the registry and executor, then
 * the static method passes over the registry once and pairs every AdOpenListener target with the
 * executor. A new set is built on each call.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdOpenListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredOpenListenersFactory implements Factory<Set<ValueExecutor<AdOpenListener>>> {
    /**
     * Held as a plain module, not a provider, and forwarded to the static method as it is.
     */
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredOpenListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdOpenListener>> get() {
        return provideRegisteredOpenListeners(module, registry.get(), executor.get());
    }

    public static RegisteredOpenListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredOpenListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdOpenListeners, each told on the executor. */
    public static Set<ValueExecutor<AdOpenListener>> provideRegisteredOpenListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // LinkedHashSet keeps the registry's iteration order in the returned set.
        Set<ValueExecutor<AdOpenListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // instanceof rejects null and other listener types, so a registry without open
            // listeners yields an empty set.
            if (item.target instanceof AdOpenListener) {
                listeners.add(ValueExecutor.of((AdOpenListener) item.target, executor));
            }
        }
        return listeners;
    }
}
