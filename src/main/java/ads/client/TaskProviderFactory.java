/*
 * Dependency-graph factory that builds a new TaskProvider on every get(), pulling all six values
 * from their providers at that moment. Four providers are typed, while the scheduled-executor and
 * task-source providers are raw, so those two values pass through as plain Objects with no type
 * check.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the signals-only request's SDK signal source.
 */
public final class TaskProviderFactory implements Factory<TaskProvider> {
    public final Provider2<? extends Executor> executor;
    public final Provider2 scheduledExecutor;
    public final Provider2<String> featureName;
    public final Provider2 taskSource;
    public final Provider2<Context> context;
    public final Provider2<AdSlot> adSlot;

    public TaskProviderFactory(Provider2<? extends Executor> executor, Provider2 scheduledExecutor, Provider2<String> featureName,
            Provider2 taskSource, Provider2<Context> context, Provider2<AdSlot> adSlot) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.featureName = featureName;
        this.taskSource = taskSource;
        this.context = context;
        this.adSlot = adSlot;
    }

    @Override
    public final TaskProvider get() {
        // Providers are read in constructor-argument order. If one throws, no TaskProvider is
        // built, and nothing is cached between calls.
        return new TaskProvider(executor.get(), scheduledExecutor.get(), featureName.get(), taskSource.get(), context.get(), adSlot.get());
    }

    public static TaskProviderFactory create(Provider2<? extends Executor> executor, Provider2 scheduledExecutor, Provider2<String> featureName,
            Provider2 taskSource, Provider2<Context> context, Provider2<AdSlot> adSlot) {
        // Static equivalent of the constructor, taking the same six providers in the same order.
        return new TaskProviderFactory(executor, scheduledExecutor, featureName, taskSource, context, adSlot);
    }
}
