/*
 * Builds a new AppStateSignalSource on every get, from a context provider and an executor
 * provider.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the source of the app state signal.
 */
public final class AppStateSignalSourceFactory implements Factory<AppStateSignalSource> {
    public final Provider2<Context> applicationContext;
    public final Provider2<? extends Executor> executor;

    public AppStateSignalSourceFactory(Provider2<Context> applicationContext, Provider2<? extends Executor> executor) {
        this.applicationContext = applicationContext;
        this.executor = executor;
    }

    @Override
    public final AppStateSignalSource get() {
        // Watch the argument order: the constructor takes the executor first, which is the reverse
        // of this factory's own parameters.
        return new AppStateSignalSource(executor.get(), applicationContext.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static AppStateSignalSourceFactory create(Provider2<Context> applicationContext, Provider2<? extends Executor> executor) {
        return new AppStateSignalSourceFactory(applicationContext, executor);
    }
}
