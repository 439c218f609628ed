/*
 * Both INSTANCE and create lead to the same executor, since get always returns
 * Singletons.directExecutor; the factory object holds no state of its own.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Gives the executor that runs on the main (UI) thread. */
public final class UiExecutorProvider implements Factory<Executor> {
    /**
     * The shared instance behind getInstance; create still makes a new one each call.
     */
    public static final UiExecutorProvider INSTANCE = new UiExecutorProvider();

    public static UiExecutorProvider getInstance() {
        return INSTANCE;
    }

    public UiExecutorProvider() {
    }

    public static UiExecutorProvider create() {
        return new UiExecutorProvider();
    }

    @Override
    public final Executor get() {
        return Singletons.directExecutor;
    }
}
