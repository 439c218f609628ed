package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The listeners that hear of a request's stages, as the stage runner notifies them.
 */
public final class StageNotifierFactory implements Factory<Set<ValueExecutor<StageListener>>> {
    public final Provider2<Set<ValueExecutor<StageListener>>> listeners;

    public StageNotifierFactory(Provider2<Set<ValueExecutor<StageListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final Set<ValueExecutor<StageListener>> get() {
        return Collections.unmodifiableSet(listeners.get());
    }

    public static StageNotifierFactory create(Provider2<Set<ValueExecutor<StageListener>>> listeners) {
        return new StageNotifierFactory(listeners);
    }
}
