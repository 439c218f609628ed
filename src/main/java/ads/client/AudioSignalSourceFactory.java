package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Builds the audioSignalSource.
 */
public final class AudioSignalSourceFactory implements Factory<AudioSignalSource> {
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<ScheduledClient> clockProvider;

    public AudioSignalSourceFactory(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Context> contextProvider, Provider2<ScheduledClient> clockProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    public static AudioSignalSourceFactory create(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Context> contextProvider, Provider2<ScheduledClient> clockProvider) {
        return new AudioSignalSourceFactory(backgroundExecutorProvider, contextProvider, clockProvider);
    }

    @Override
    public final AudioSignalSource get() {
        return new AudioSignalSource(backgroundExecutorProvider.get(), contextProvider.get(), clockProvider.get());
    }
}
