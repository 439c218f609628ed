package ads.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reports the request's finished stages, except those its filter names.
 */
public final class StageEventReporter implements StageListener {
    public final Object deviceInfo;
    public final Set<?> stageFilter;
    public final List<String> reported = new ArrayList<>();

    public StageEventReporter(Object deviceInfo, Set<?> stageFilter) {
        this.deviceInfo = deviceInfo;
        this.stageFilter = stageFilter;
    }

    @Override
    public final void onStageStarted(String stage) {
    }

    /** Reports a finished stage unless the filter leaves it out. */
    @Override
    public final synchronized void onStageFinished(String stage, boolean succeeded) {
        if (!stageFilter.contains(stage)) {
            reported.add(stage + (succeeded ? "" : ":failed"));
        }
    }
}
