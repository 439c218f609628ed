/*
 * Stateless singleton factory whose get returns the executor in Singletons.directExecutor, failing
 * through checkNotNull if that field is null.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        Executor executor = Singletons.directExecutor;
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
