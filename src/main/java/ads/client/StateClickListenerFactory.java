/*
 * Returns the request's AdStateTracker as an AdClickListener paired with the shared
 * Singletons.directExecutor. The tracker comes from its provider on each get, and the cast
 * requires that tracker to implement AdClickListener; the module is only kept as a field.
 */
package ads.client;

/**
 * The request's state tracker, told on the main thread, as an AdClickListener.
 */
public final class StateClickListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final Marker2 module;
    public final Provider2<AdStateTracker> stateTracker;

    public StateClickListenerFactory(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        this.module = module;
        this.stateTracker = stateTracker;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        return ValueExecutor.of((AdClickListener) stateTracker.get(), Singletons.directExecutor);
    }

    public static StateClickListenerFactory create(Marker2 module, Provider2<AdStateTracker> stateTracker) {
        return new StateClickListenerFactory(module, stateTracker);
    }
}
