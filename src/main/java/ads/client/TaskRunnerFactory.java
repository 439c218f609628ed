package ads.client;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Factory {
    public final Provider2<TaskSource> taskSourceProvider;
    public final Provider2<Executor> executorProvider;

    public TaskRunnerFactory(ConfigModule configModule, Provider2<TaskSource> taskSourceProvider, Provider2<Executor> executorProvider) {
        this.taskSourceProvider = taskSourceProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call pairs the current task source and executor in a new ValueExecutor. The null check
     * upholds the non-null contract of the provided value.
     */
    @Override
    public final Object get() {
        TaskSource taskSource = this.taskSourceProvider.get();
        Executor executor = this.executorProvider.get();
        ValueExecutor taskHolder = new ValueExecutor<>(taskSource, executor);
        Preconditions.checkNotNull(taskHolder,
                "Cannot return null from a non-@Nullable @Provides method");
        return taskHolder;
    }
}
