package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the request's load event dispatcher.
 */
public final class AdLoadEventDispatcherFactory implements Factory<AdLoadEventDispatcher> {
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<? extends ListenerSetBase<SignalEventListener>> signalEventEmitterProvider;

    public AdLoadEventDispatcherFactory(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<? extends ListenerSetBase<SignalEventListener>> signalEventEmitterProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.signalEventEmitterProvider = signalEventEmitterProvider;
    }

    public static AdLoadEventDispatcherFactory create(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<? extends ListenerSetBase<SignalEventListener>> signalEventEmitterProvider) {
        return new AdLoadEventDispatcherFactory(backgroundExecutorProvider, scheduledExecutorProvider, signalEventEmitterProvider);
    }

    @Override
    public final AdLoadEventDispatcher get() {
        return new AdLoadEventDispatcher(backgroundExecutorProvider.get(), scheduledExecutorProvider.get(), signalEventEmitterProvider.get());
    }
}
