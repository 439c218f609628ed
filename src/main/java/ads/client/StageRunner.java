package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Runs the stages of a request and tells the stage listeners, each on its executor, as each starts and ends.
 */
public final class StageRunner {
    public final Executor executor;
    public final Object scheduledExecutor;
    public final Set<ValueExecutor<StageListener>> listeners;

    public StageRunner(Executor executor, Object scheduledExecutor, Set<ValueExecutor<StageListener>> listeners) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.listeners = listeners;
    }

    public final void started(String stage) {
        for (ValueExecutor<StageListener> listener : listeners) {
            listener.executor.execute(() -> listener.value.onStageStarted(stage));
        }
    }

    public final void finished(String stage, boolean succeeded) {
        for (ValueExecutor<StageListener> listener : listeners) {
            listener.executor.execute(() -> listener.value.onStageFinished(stage, succeeded));
        }
    }
}
