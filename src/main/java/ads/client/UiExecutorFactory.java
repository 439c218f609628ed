/*
 * Returns the same static executor on every get. create makes a new factory, but every factory
 * gives that one executor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Hands out the shared main-thread executor (Singletons.directExecutor, a MainThreadExecutor) that web views are built on.
 */
public final class UiExecutorFactory implements Factory<Executor> {

    public static UiExecutorFactory create() {
        return new UiExecutorFactory();
    }

    @Override
    public final Executor get() {
        return Singletons.directExecutor;
    }
}
