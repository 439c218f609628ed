/*
 * Turns stage events into event names for the EventTracker. Info and warning messages become the
 * lowercased component type name, a colon and the message; errors become that name followed by
 * :failed, with the message and throwable dropped; debug messages are ignored. Unlike
 * StageEventReporter it applies no filter and takes no lock.
 */
package ads.client;

import java.util.Map;

/**
 * Tracks the request's stages as events, with the stages' timers: it hears each stage of the
 * request's config chain as an Observer.
 */
public final class StageTracker implements Observer {
    public final EventTracker eventTracker;
    public final Map<?, ?> stageTimers;

    public StageTracker(EventTracker eventTracker, Map<?, ?> stageTimers) {
        this.eventTracker = eventTracker;
        this.stageTimers = stageTimers;
    }

    @Override
    public final void logDebug(ComponentType type, String message) {
    }

    @Override
    public final void logInfo(ComponentType type, String message) {
        eventTracker.track(type.name().toLowerCase() + ":" + message);
    }

    @Override
    public final void logError(ComponentType type, String message, Throwable error) {
        eventTracker.track(type.name().toLowerCase() + ":failed");
    }

    @Override
    public final void logWarning(ComponentType type, String message) {
        eventTracker.track(type.name().toLowerCase() + ":" + message);
    }
}
