package ads.client;

/**
 * The request's state tracker as a AdShowListener.
 */
public final class StateShowListenerFactory implements Factory<ValueExecutor<AdShowListener>> {
    public final AdStateListenerModule module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateShowListenerFactory(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdShowListener> get() {
        return module.provideStateListener((AdShowListener) stateTracker.get());
    }

    public static StateShowListenerFactory create(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        return new StateShowListenerFactory(module, stateTracker);
    }
}
