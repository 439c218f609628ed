/*
 * Every get() returns the same shared executor field; neither the factory instance nor create()
 * makes a new executor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Hands out the executor that runs on the main thread (Singletons.directExecutor, a MainThreadExecutor).
 */
public final class MainThreadExecutorFactory implements Factory<Executor> {

    public MainThreadExecutorFactory() {
    }

    @Override
    public final Executor get() {
        return Singletons.directExecutor;
    }

    public static MainThreadExecutorFactory create() {
        return new MainThreadExecutorFactory();
    }

    /**
     * A shared instance; create() still builds a new factory, and both return the same executor.
     */
    public static final MainThreadExecutorFactory INSTANCE = new MainThreadExecutorFactory();
}
