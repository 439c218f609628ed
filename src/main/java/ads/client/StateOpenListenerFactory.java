/*
 * Returns the request's AdStateTracker as an AdOpenListener paired with the shared
 * Singletons.directExecutor. The tracker is read from its provider on every get, and the cast
 * requires it to implement AdOpenListener; the module is only kept as a field.
 */
package ads.client;

/**
 * The request's state tracker, told on the main thread, as an AdOpenListener.
 */
public final class StateOpenListenerFactory implements Factory<ValueExecutor<AdOpenListener>> {
    public final Marker2 module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateOpenListenerFactory(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdOpenListener> get() {
        return ValueExecutor.of((AdOpenListener) stateTracker.get(), Singletons.directExecutor);
    }

    public static StateOpenListenerFactory create(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        return new StateOpenListenerFactory(module, stateTracker);
    }
}
