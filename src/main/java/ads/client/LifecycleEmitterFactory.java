package ads.client;

import java.util.Set;

/**
 * Builds a new LifecycleEmitter over the listener set on each get().
 */
public final class LifecycleEmitterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<LifecycleListener>>> listenersProvider;

    public LifecycleEmitterFactory(Provider2<Set<ValueExecutor<LifecycleListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static LifecycleEmitterFactory create(Provider2<Set<ValueExecutor<LifecycleListener>>> listenersProvider) {
        return new LifecycleEmitterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new LifecycleEmitter(this.listenersProvider.get());
    }
}
