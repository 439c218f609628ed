/*
 * Wraps the stage tracker and the executor in a ValueExecutor of Observer and returns it as the
 * only element of an immutable set. The set rejects adds and removes, and both providers are read
 * again on each get, so every call yields a new set and a new pair.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The stage tracker as the one stage listener of its kind, on the given executor.
 */
public final class StageTrackerListenersFactory implements Factory<Set<ValueExecutor<Observer>>> {
    public final Provider2<? extends Executor> executor;
    public final Provider2<StageTracker> stageTracker;

    public StageTrackerListenersFactory(Provider2<? extends Executor> executor, Provider2<StageTracker> stageTracker) {
        this.executor = executor;
        this.stageTracker = stageTracker;
    }

    @Override
    public final Set<ValueExecutor<Observer>> get() {
        return Collections.singleton(ValueExecutor.of((Observer) stageTracker.get(), executor.get()));
    }

    public static StageTrackerListenersFactory create(Provider2<? extends Executor> executor, Provider2<StageTracker> stageTracker) {
        return new StageTrackerListenersFactory(executor, stageTracker);
    }
}
