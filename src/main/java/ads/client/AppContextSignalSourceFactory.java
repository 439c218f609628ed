package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Builds the appContextSignalSource.
 */
public final class AppContextSignalSourceFactory implements Factory<AppContextSignalSource> {
    public final Provider2<Context> contextProvider;
    public final Provider2<? extends Executor> backgroundExecutorProvider;

    public AppContextSignalSourceFactory(Provider2<Context> contextProvider, Provider2<? extends Executor> backgroundExecutorProvider) {
        this.contextProvider = contextProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    public static AppContextSignalSourceFactory create(Provider2<Context> contextProvider, Provider2<? extends Executor> backgroundExecutorProvider) {
        return new AppContextSignalSourceFactory(contextProvider, backgroundExecutorProvider);
    }

    @Override
    public final AppContextSignalSource get() {
        return new AppContextSignalSource(contextProvider.get(), backgroundExecutorProvider.get());
    }
}
