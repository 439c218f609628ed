/*
 * Listener set that passes VoidCallback::call to the base class's forEachListener; synchronized,
 * so notifications on one instance do not overlap.
 */
package ads.client;

import java.util.Set;

public final class EventBroadcaster extends ListenerSetBase<VoidCallback> {
    public EventBroadcaster(Set<ValueExecutor<VoidCallback>> listeners) {
        super(listeners);
    }

    public final synchronized void notifyListeners() {
        forEachListener(VoidCallback::call);
    }
}
