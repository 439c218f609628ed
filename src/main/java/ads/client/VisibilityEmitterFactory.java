/*
 * A raw Factory, so get returns the emitter as Object. The listener set is resolved afresh on each
 * call, so two emitters share a set only if the provider returns the same one.
 */
package ads.client;

import java.util.Set;

/**
 * Builds a new VisibilityEmitter over the listener set on each get().
 */
public final class VisibilityEmitterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<VisibilityListener>>> listenersProvider;

    public VisibilityEmitterFactory(Provider2<Set<ValueExecutor<VisibilityListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static VisibilityEmitterFactory create(Provider2<Set<ValueExecutor<VisibilityListener>>> listenersProvider) {
        return new VisibilityEmitterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new VisibilityEmitter(this.listenersProvider.get());
    }
}
