package ads.client;

import java.util.Set;

public final class ListenerSetProvider2 implements Factory {
    public final Provider2<Set<ValueExecutor<VideoEventNotifier>>>
            singleListenersProvider;

    public ListenerSetProvider2(
            Provider2<Set<ValueExecutor<VideoEventNotifier>>>
                    singleListenersProvider) {
        this.singleListenersProvider = singleListenersProvider;
    }

    @Override
    public final Object get() {
        return new AdListenerBroadcaster(singleListenersProvider.get());
    }

    public static ListenerSetProvider2 create(
            Provider2<Set<ValueExecutor<VideoEventNotifier>>>
                    singleListenersProvider) {
        return new ListenerSetProvider2(singleListenersProvider);
    }
}
