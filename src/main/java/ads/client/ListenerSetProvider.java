/*
 * Factory that wraps the provided set of executor-bound AdEventListeners in a new
 * AdEventDispatcher on every get call. The static create method is a shortcut for the constructor.
 */
package ads.client;

import java.util.Set;

import app.nativead.callback.AdEventListener;

public final class ListenerSetProvider implements Factory {
    public final Provider2<Set<ValueExecutor<AdEventListener>>> provider;

    public ListenerSetProvider(Provider2<Set<ValueExecutor<AdEventListener>>> provider) {
        this.provider = provider;
    }

    public static ListenerSetProvider create(Provider2<Set<ValueExecutor<AdEventListener>>> provider) {
        return new ListenerSetProvider(provider);
    }

    @Override
    public final Object get() {
        return new AdEventDispatcher(this.provider.get());
    }
}
