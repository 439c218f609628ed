package ads.client;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Listener set that dispatches context-based tasks to its registered lifecycle callbacks.
 */
public final class SignalCollector extends ListenerSetBase<LifecycleCallbacks> {

    public SignalCollector(
            Set<ValueExecutor<LifecycleCallbacks>> callbacks) {
        super(callbacks);
    }

    public final void addPrimaryTask(Context context) {
        forEachListener(new ContextInitializer(context));
    }

    /** Registers a new listener that runs on the given executor. */
    public final void addExecutorTask(Callback callback, Executor executor) {
        addListener(ValueExecutor.of(new ActivityLifecycleListener(this, callback), executor));
    }

    public final void addSecondaryTask(Context context) {
        forEachListener(new ResumeDispatch(context));
    }

    public final void addTertiaryTask(Context context) {
        forEachListener(new ContextConsumer(context));
    }
}
