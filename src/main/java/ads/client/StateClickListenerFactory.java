package ads.client;

/**
 * The request's state tracker as a AdClickListener.
 */
public final class StateClickListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final AdStateListenerModule module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateClickListenerFactory(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        return module.provideStateListener((AdClickListener) stateTracker.get());
    }

    public static StateClickListenerFactory create(AdStateListenerModule module, Provider2<AdStateTracker> stateTracker) {
        return new StateClickListenerFactory(module, stateTracker);
    }
}
