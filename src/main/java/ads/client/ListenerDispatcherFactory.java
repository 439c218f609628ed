/*
 * On each get, casts the raw logger provider's result to EventLogger, which fails with
 * ClassCastException for any other type. It then builds a new dispatcher from that logger and the
 * per-step event map. create is a static shortcut for the constructor.
 */
package ads.client;

import java.util.Map;

/**
 * Builds the ListenerDispatcher that logs, through the request's event logger, the events mapped to
 * each pipeline step (SIGNALS, RENDERER).
 */
public final class ListenerDispatcherFactory implements Factory<ListenerDispatcher> {
    public final Provider2 loggerProvider;
    public final Provider2<Map<ComponentType, TripleProviders>> eventsProvider;

    public ListenerDispatcherFactory(Provider2 loggerProvider, Provider2<Map<ComponentType, TripleProviders>> eventsProvider) {
        this.loggerProvider = loggerProvider;
        this.eventsProvider = eventsProvider;
    }

    public static ListenerDispatcherFactory create(Provider2 loggerProvider, Provider2<Map<ComponentType, TripleProviders>> eventsProvider) {
        return new ListenerDispatcherFactory(loggerProvider, eventsProvider);
    }

    @Override
    public final ListenerDispatcher get() {
        return new ListenerDispatcher((EventLogger) loggerProvider.get(), eventsProvider.get());
    }
}
