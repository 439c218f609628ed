package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dispatches the load events of one ad request: runs them on the background executor, schedules timed ones on the scheduled executor and hands signal events to the emitter.
 */
public final class AdLoadEventDispatcher {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ListenerSetBase<SignalEventListener> signalEventEmitter;

    public AdLoadEventDispatcher(Executor executor, ScheduledExecutorService scheduledExecutor, ListenerSetBase<SignalEventListener> signalEventEmitter) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.signalEventEmitter = signalEventEmitter;
    }
}
