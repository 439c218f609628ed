/*
 * Narrows the listener registry to impression listeners: get resolves the registry and executor,
 * and the static method makes one pass over the registry, pairing each AdImpressionListener target
 * with the executor. Each call returns its own new set.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The AdImpressionListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredImpressionListenersFactory implements Factory<Set<ValueExecutor<AdImpressionListener>>> {
    /**
     * A module instance held directly, unlike the two provider fields, and handed straight to the
     * static method.
     */
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredImpressionListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<AdImpressionListener>> get() {
        return provideRegisteredImpressionListeners(module, registry.get(), executor.get());
    }

    public static RegisteredImpressionListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredImpressionListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are AdImpressionListeners, each told on the executor. */
    public static Set<ValueExecutor<AdImpressionListener>> provideRegisteredImpressionListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // Built as a LinkedHashSet so the result mirrors the registry's iteration order.
        Set<ValueExecutor<AdImpressionListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // Items whose target is null or of another listener type fail this check and are
            // dropped; if none match, the set is empty.
            if (item.target instanceof AdImpressionListener) {
                listeners.add(ValueExecutor.of((AdImpressionListener) item.target, executor));
            }
        }
        return listeners;
    }
}
