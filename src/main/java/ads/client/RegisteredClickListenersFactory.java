/*
 * Narrows the listener registry to click listeners: get resolves the registry and executor, then
 * the static method walks the registry once, keeps each item whose target is an AdClickListener
 * and pairs it with the executor. Every call returns a new set.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdClickListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredClickListenersFactory implements Factory<Set<ValueExecutor<AdClickListener>>> {
    /**
     * Held directly rather than through a provider, and handed on to the static method.
     */
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredClickListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdClickListener>> get() {
        return provideRegisteredClickListeners(module, registry.get(), executor.get());
    }

    public static RegisteredClickListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredClickListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdClickListeners, each told on the executor. */
    public static Set<ValueExecutor<AdClickListener>> provideRegisteredClickListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // A LinkedHashSet keeps the registry's iteration order in the result.
        Set<ValueExecutor<AdClickListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // instanceof is false for a null target, so such items are skipped, and an empty or
            // click-free registry yields an empty set.
            if (item.target instanceof AdClickListener) {
                listeners.add(ValueExecutor.of((AdClickListener) item.target, executor));
            }
        }
        return listeners;
    }
}
