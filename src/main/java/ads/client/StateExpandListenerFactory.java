/*
 * Returns the request's AdStateTracker as an AdExpandListener paired with the shared
 * Singletons.directExecutor. The tracker is taken from its provider anew on every get, and the
 * cast requires it to implement AdExpandListener; the module is only held as a field.
 */
package ads.client;

/**
 * The request's state tracker, told on the main thread, as an AdExpandListener.
 */
public final class StateExpandListenerFactory implements Factory<ValueExecutor<AdExpandListener>> {
    public final Marker2 module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateExpandListenerFactory(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdExpandListener> get() {
        return ValueExecutor.of((AdExpandListener) stateTracker.get(), Singletons.directExecutor);
    }

    public static StateExpandListenerFactory create(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        return new StateExpandListenerFactory(module, stateTracker);
    }
}
