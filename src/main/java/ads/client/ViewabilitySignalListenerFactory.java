package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the viewability monitor, as a signal event listener, to its executor.
 */
public final class ViewabilitySignalListenerFactory implements Factory<ValueExecutor<SignalEventListener>> {
    public final Provider2<SignalViewabilityMonitor> signalViewabilityMonitorProvider;
    public final Provider2<? extends Executor> executorProvider;

    public ViewabilitySignalListenerFactory(Provider2<SignalViewabilityMonitor> signalViewabilityMonitorProvider, Provider2<? extends Executor> executorProvider) {
        this.signalViewabilityMonitorProvider = signalViewabilityMonitorProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewabilitySignalListenerFactory create(Provider2<SignalViewabilityMonitor> signalViewabilityMonitorProvider, Provider2<? extends Executor> executorProvider) {
        return new ViewabilitySignalListenerFactory(signalViewabilityMonitorProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<SignalEventListener> get() {
        return new ValueExecutor<SignalEventListener>(signalViewabilityMonitorProvider.get(), executorProvider.get());
    }
}
