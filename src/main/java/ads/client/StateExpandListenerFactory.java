package ads.client;

/**
 * The request's state tracker as a AdExpandListener.
 */
public final class StateExpandListenerFactory implements Factory<ValueExecutor<AdExpandListener>> {
    public final AdStateListenerModule module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateExpandListenerFactory(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdExpandListener> get() {
        return module.provideStateListener((AdExpandListener) stateTracker.get());
    }

    public static StateExpandListenerFactory create(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        return new StateExpandListenerFactory(module, stateTracker);
    }
}
