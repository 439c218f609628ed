/*
 * Selects, from a listener registry, the targets that implement Observer and wraps each with the
 * supplied executor so stage events reach it there. get() resolves both providers and calls the
 * static provide method, which builds a new set each time. create() simply calls the constructor.
 */
package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The stage observers registered for the request's ads in its listener registry.
 */
public final class RegisteredStageListenersFactory implements Factory<Set<ValueExecutor<Observer>>> {
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredStageListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<Observer>> get() {
        // Resolving the providers per call means each set reflects the registry and executor at
        // that time.
        return provideRegisteredStageListeners(module, registry.get(), executor.get());
    }

    public static RegisteredStageListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredStageListenersFactory(module, registry, executor);
    }

    /** The registry's targets that observe stages, each told on the executor. */
    public static Set<ValueExecutor<Observer>> provideRegisteredStageListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        // LinkedHashSet keeps registry order and skips a ValueExecutor equal to one already held.
        // An empty registry gives an empty set.
        Set<ValueExecutor<Observer>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            // Non-Observer targets are ignored. An object implementing several listener interfaces
            // is collected by each matching factory.
            if (item.target instanceof Observer) {
                listeners.add(ValueExecutor.of((Observer) item.target, executor));
            }
        }
        return listeners;
    }
}
