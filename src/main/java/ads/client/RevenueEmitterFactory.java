/*
 * Builds a new RevenueEmitter on each get(). The listener set is read from its provider at that
 * moment, so later calls can see a different set.
 */
package ads.client;

import java.util.Set;

/**
 * Builds a new RevenueEmitter over the listener set on each get().
 */
public final class RevenueEmitterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<RevenueListener>>> listenersProvider;

    public RevenueEmitterFactory(Provider2<Set<ValueExecutor<RevenueListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static RevenueEmitterFactory create(Provider2<Set<ValueExecutor<RevenueListener>>> listenersProvider) {
        return new RevenueEmitterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new RevenueEmitter(this.listenersProvider.get());
    }
}
