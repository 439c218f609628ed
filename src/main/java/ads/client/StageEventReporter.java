/*
 * Collects stage events as text lines, skipping component types in the filter set. Info and
 * warning messages are stored as the lowercased type name, a colon and the message; errors store
 * the word failed instead of their message, and debug messages are dropped. Every write goes
 * through the synchronized report method, so reported is only appended under the reporter's lock.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reports the request's stages as its config chain runs them, except those its filter names.
 */
public final class StageEventReporter implements Observer {
    public final Object deviceInfo;
    public final Set<?> stageFilter;
    public final List<String> reported = new ArrayList<>();

    public StageEventReporter(Object deviceInfo, Set<?> stageFilter) {
        this.deviceInfo = deviceInfo;
        this.stageFilter = stageFilter;
    }

    public final synchronized void report(ComponentType type, String what) {
        if (!stageFilter.contains(type)) {
            // For example, a type constant named NETWORK with message started is stored as
            // network:started.
            reported.add(type.name().toLowerCase() + ":" + what);
        }
    }

    @Override
    public final void logDebug(ComponentType type, String message) {
    }

    @Override
    public final void logInfo(ComponentType type, String message) {
        report(type, message);
    }

    @Override
    public final void logError(ComponentType type, String message, Throwable error) {
        report(type, "failed");
    }

    @Override
    public final void logWarning(ComponentType type, String message) {
        report(type, message);
    }
}
