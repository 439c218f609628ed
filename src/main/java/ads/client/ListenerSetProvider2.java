package ads.client;

import java.util.Set;

import ads.api.events.AdEventHandler;

public final class ListenerSetProvider2 implements Factory {
    public final Provider2<Set<ValueExecutor<AdEventHandler>>>
            singleListenersProvider;

    public ListenerSetProvider2(
            Provider2<Set<ValueExecutor<AdEventHandler>>>
                    singleListenersProvider) {
        this.singleListenersProvider = singleListenersProvider;
    }

    @Override
    public final Object get() {
        return new AdEventHandlerSet(singleListenersProvider.get());
    }

    public static ListenerSetProvider2 create(
            Provider2<Set<ValueExecutor<AdEventHandler>>>
                    singleListenersProvider) {
        return new ListenerSetProvider2(singleListenersProvider);
    }
}
