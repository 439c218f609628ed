/*
 * Message handler that returns early for messages the owning monitor does not match, and otherwise
 * tells the monitor's bridge to update the active view. The first argument is not used.
 */
package ads.client;

import java.util.Map;

public final class ConfigEventHandler implements MessageHandler2<Object> {

    public final ActiveViewMonitor owner;

    public ConfigEventHandler(ActiveViewMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        if (!ActiveViewMonitor.matchesMessage(this.owner, map)) {
            return;
        }
        ActiveViewMonitor.getBridge(this.owner).updateActiveView();
    }
}
