package ads.client;

import java.util.Set;

/**
 * Makes the ClickListenerDispatcher over the request's AdClickListeners.
 */
public final class ClickListenerDispatcherFactory implements Factory<ClickListenerDispatcher> {
    public final Provider2<Set<ValueExecutor<AdClickListener>>> listeners;

    public ClickListenerDispatcherFactory(Provider2<Set<ValueExecutor<AdClickListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final ClickListenerDispatcher get() {
        return new ClickListenerDispatcher(listeners.get());
    }

    public static ClickListenerDispatcherFactory create(Provider2<Set<ValueExecutor<AdClickListener>>> listeners) {
        return new ClickListenerDispatcherFactory(listeners);
    }
}
