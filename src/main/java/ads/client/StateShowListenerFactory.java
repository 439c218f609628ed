/*
 * Returns the request's AdStateTracker as an AdShowListener paired with the shared
 * Singletons.directExecutor. The tracker is read from its provider on every get, and the cast
 * requires it to implement AdShowListener; the module is only kept as a field.
 */
package ads.client;

/**
 * The request's state tracker, told on the main thread, as an AdShowListener.
 */
public final class StateShowListenerFactory implements Factory<ValueExecutor<AdShowListener>> {
    public final Marker2 module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateShowListenerFactory(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdShowListener> get() {
        return ValueExecutor.of((AdShowListener) stateTracker.get(), Singletons.directExecutor);
    }

    public static StateShowListenerFactory create(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        return new StateShowListenerFactory(module, stateTracker);
    }
}
