package ads.client;

/**
 * The request's state tracker as a AdCloseListener.
 */
public final class StateCloseListenerFactory implements Factory<ValueExecutor<AdCloseListener>> {
    public final AdStateListenerModule module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateCloseListenerFactory(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdCloseListener> get() {
        return module.provideStateListener((AdCloseListener) stateTracker.get());
    }

    public static StateCloseListenerFactory create(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        return new StateCloseListenerFactory(module, stateTracker);
    }
}
