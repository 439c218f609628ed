/*
 * Injection factory whose get reads the current set of lifecycle-callback executors and wraps it
 * in a new SignalCollector. The set is fetched on every call, so each collector holds whatever set
 * the provider returns at that moment.
 */
package ads.client;

import java.util.Set;

/**
 * Builds a new SignalCollector over the lifecycle callback set on each get().
 */
public final class SetOfProviders implements Factory {
    public final Provider2<Set<ValueExecutor<LifecycleCallbacks>>> callbacksProvider;

    public SetOfProviders(Provider2<Set<ValueExecutor<LifecycleCallbacks>>> callbacksProvider) {
        this.callbacksProvider = callbacksProvider;
    }

    public static SetOfProviders create(Provider2<Set<ValueExecutor<LifecycleCallbacks>>> callbacksProvider) {
        return new SetOfProviders(callbacksProvider);
    }

    @Override
    public final Object get() {
        return new SignalCollector(this.callbacksProvider.get());
    }
}
