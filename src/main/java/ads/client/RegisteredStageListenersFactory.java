package ads.client;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The StageListeners registered for the request's ads in its listener registry.
 */
public final class RegisteredStageListenersFactory implements Factory<Set<ValueExecutor<StageListener>>> {
    public final ProvidersModule module;
    public final Provider2<ListenerRegistry> registry;
    public final Provider2<? extends Executor> executor;

    public RegisteredStageListenersFactory(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        this.module = module;
        this.registry = registry;
        this.executor = executor;
    }

    @Override
    public final Set<ValueExecutor<StageListener>> get() {
        return provideRegisteredStageListeners(module, registry.get(), executor.get());
    }

    public static RegisteredStageListenersFactory create(ProvidersModule module, Provider2<ListenerRegistry> registry, Provider2<? extends Executor> executor) {
        return new RegisteredStageListenersFactory(module, registry, executor);
    }

    /** The registry's targets that are StageListeners, each told on the executor. */
    public static Set<ValueExecutor<StageListener>> provideRegisteredStageListeners(ProvidersModule module, ListenerRegistry registry, Executor executor) {
        Set<ValueExecutor<StageListener>> listeners = new LinkedHashSet<>();
        for (ListenerItem item : registry) {
            if (item.target instanceof StageListener) {
                listeners.add(ValueExecutor.of((StageListener) item.target, executor));
            }
        }
        return listeners;
    }
}
