package ads.client;

import java.util.Set;

/**
 * Builds the emitter that hands each signal event to every signal listener of the set, on that listener's executor.
 */
public final class SignalEventEmitterFactory implements Factory<ListenerSetBase<SignalEventListener>> {
    public final Provider2<Set<ValueExecutor<SignalEventListener>>> signalListenersProvider;

    public SignalEventEmitterFactory(Provider2<Set<ValueExecutor<SignalEventListener>>> signalListenersProvider) {
        this.signalListenersProvider = signalListenersProvider;
    }

    public static SignalEventEmitterFactory create(Provider2<Set<ValueExecutor<SignalEventListener>>> signalListenersProvider) {
        return new SignalEventEmitterFactory(signalListenersProvider);
    }

    @Override
    public final ListenerSetBase<SignalEventListener> get() {
        return new ListenerSetBase<SignalEventListener>(signalListenersProvider.get());
    }
}
