/*
 * Builds a new StageTracker on each get from the event tracker provider and the map factory's
 * value, cast to Map. create is the constructor in static form and reads neither source, so
 * nothing is read until get.
 */
package ads.client;

import java.util.Map;

/**
 * Makes the tracker of a request's stages.
 */
public final class StageTrackerFactory implements Factory<StageTracker> {
    public final Provider2<EventTracker> eventTracker;
    public final MapFactory stageTimers;

    public StageTrackerFactory(Provider2<EventTracker> eventTracker, MapFactory stageTimers) {
        this.eventTracker = eventTracker;
        this.stageTimers = stageTimers;
    }

    @Override
    public final StageTracker get() {
        return new StageTracker(eventTracker.get(), (Map<?, ?>) stageTimers.get());
    }

    public static StageTrackerFactory create(Provider2<EventTracker> eventTracker, MapFactory stageTimers) {
        return new StageTrackerFactory(eventTracker, stageTimers);
    }
}
