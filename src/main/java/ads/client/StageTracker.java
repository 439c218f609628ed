package ads.client;

import java.util.Map;

/**
 * Tracks the request's stages as events, with the stages' timers.
 */
public final class StageTracker implements StageListener {
    public final EventTracker eventTracker;
    public final Map<?, ?> stageTimers;

    public StageTracker(EventTracker eventTracker, Map<?, ?> stageTimers) {
        this.eventTracker = eventTracker;
        this.stageTimers = stageTimers;
    }

    @Override
    public final void onStageStarted(String stage) {
        eventTracker.track(stage + ":start");
    }

    @Override
    public final void onStageFinished(String stage, boolean succeeded) {
        eventTracker.track(stage + (succeeded ? ":done" : ":failed"));
    }
}
