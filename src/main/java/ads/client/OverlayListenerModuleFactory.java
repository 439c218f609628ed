/*
 * Each get() takes the current lifecycle tracker and pairs it through ValueExecutor.of with
 * Singletons.directExecutor. Its siblings use the background executor, so the tracker's callbacks
 * run on whatever that executor chooses. A new holder is returned every call.
 */
package ads.client;

/**
 * Binds the lifecycle tracker, as an overlay listener, to the direct executor. The module argument is neither stored nor used.
 */
public final class OverlayListenerModuleFactory implements Factory {
    public final Provider2<LifecycleTracker> lifecycleTrackerProvider;

    public OverlayListenerModuleFactory(OverlayListenerModule module, Provider2<LifecycleTracker> lifecycleTrackerProvider) {
        this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    }

    public static OverlayListenerModuleFactory create(OverlayListenerModule module, Provider2<LifecycleTracker> lifecycleTrackerProvider) {
        return new OverlayListenerModuleFactory(module, lifecycleTrackerProvider);
    }

    @Override
    public final Object get() {
        // The module argument has no part in the result; only the tracker provider matters.
        ValueExecutor<LifecycleTracker> listener = ValueExecutor.of(this.lifecycleTrackerProvider.get(), Singletons.directExecutor);
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
