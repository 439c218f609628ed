/*
 * Stateless shared factory whose get wraps a newly created single-thread executor through
 * Singletons.create.
 */
package ads.client;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorFactory implements Factory {

    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();

    public static SingleThreadExecutorFactory create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // Each get call creates a separate executor with its own worker thread, so repeated calls
        // do not share one.
        CacheAdapter executorWrapper = Singletons.create(Executors.newSingleThreadExecutor());
        Preconditions.checkNotNull(executorWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return executorWrapper;
    }

}
