package ads.client;

import java.util.Set;

import ads.api.events.AdEventHandler;

/** The ad's event handlers, each with the executor it is called on. */
public final class AdEventHandlerSet extends ListenerSetBase<AdEventHandler> {
    public AdEventHandlerSet(Set<ValueExecutor<AdEventHandler>> handlers) {
        super(handlers);
    }
}
