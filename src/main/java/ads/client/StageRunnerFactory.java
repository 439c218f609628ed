package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Makes the runner of a request's stages.
 */
public final class StageRunnerFactory implements Factory<StageRunner> {
    public final Provider2<? extends Executor> executor;
    public final Provider2 scheduledExecutor;
    public final Provider2 notifier;

    public StageRunnerFactory(Provider2<? extends Executor> executor, Provider2 scheduledExecutor, Provider2 notifier) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.notifier = notifier;
    }

    @Override
    public final StageRunner get() {
        return new StageRunner(executor.get(), scheduledExecutor.get(), (Set<ValueExecutor<StageListener>>) notifier.get());
    }

    public static StageRunnerFactory create(Provider2<? extends Executor> executor, Provider2 scheduledExecutor, Provider2 notifier) {
        return new StageRunnerFactory(executor, scheduledExecutor, notifier);
    }
}
