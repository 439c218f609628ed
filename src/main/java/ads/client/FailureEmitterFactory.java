/*
 * Nothing is cached: the provider is read again on every get(), so two emitters hold different
 * sets if the provider builds a new one each time.
 */
package ads.client;

import java.util.Set;

/**
 * Builds a new FailureEmitter over the listener set on each get().
 */
public final class FailureEmitterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<FailureListener>>> listenersProvider;

    public FailureEmitterFactory(Provider2<Set<ValueExecutor<FailureListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static FailureEmitterFactory create(Provider2<Set<ValueExecutor<FailureListener>>> listenersProvider) {
        return new FailureEmitterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new FailureEmitter(this.listenersProvider.get());
    }
}
