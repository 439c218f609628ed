package ads.client;

/**
 * The request's state tracker as a AdOpenListener.
 */
public final class StateOpenListenerFactory implements Factory<ValueExecutor<AdOpenListener>> {
    public final AdStateListenerModule module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateOpenListenerFactory(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdOpenListener> get() {
        return module.provideStateListener((AdOpenListener) stateTracker.get());
    }

    public static StateOpenListenerFactory create(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        return new StateOpenListenerFactory(module, stateTracker);
    }
}
