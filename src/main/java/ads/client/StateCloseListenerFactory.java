/*
 * Returns the request's AdStateTracker as an AdCloseListener paired with the shared
 * Singletons.directExecutor. The tracker is read from its provider on every get, and the cast
 * requires it to implement AdCloseListener; the module is only kept as a field.
 */
package ads.client;

/**
 * The request's state tracker, told on the main thread, as an AdCloseListener.
 */
public final class StateCloseListenerFactory implements Factory<ValueExecutor<AdCloseListener>> {
    public final Marker2 module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateCloseListenerFactory(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdCloseListener> get() {
        return ValueExecutor.of((AdCloseListener) stateTracker.get(), Singletons.directExecutor);
    }

    public static StateCloseListenerFactory create(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        return new StateCloseListenerFactory(module, stateTracker);
    }
}
