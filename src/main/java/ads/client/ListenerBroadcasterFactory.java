/*
 * A raw factory that builds a new ListenerBroadcaster on each get, over the set of executor-bound
 * request listeners taken from its provider at that moment; callers cast the Object result.
 */
package ads.client;

import java.util.Set;

public final class ListenerBroadcasterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<RequestListener>>> setProvider;

    public ListenerBroadcasterFactory(Provider2<Set<ValueExecutor<RequestListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    public static ListenerBroadcasterFactory create(Provider2<Set<ValueExecutor<RequestListener>>> setProvider) {
        return new ListenerBroadcasterFactory(setProvider);
    }

    @Override
    public final Object get() {
        return new ListenerBroadcaster(setProvider.get());
    }
}
