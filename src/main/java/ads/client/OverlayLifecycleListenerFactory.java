/*
 * Each get() reads the scheduler, casts it to OverlayLifecycleListener and pairs it with the
 * background executor in a new holder. The cast succeeds only when the bound scheduler also
 * implements that listener; OverlayAdState implements both. No state is kept between calls.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * Hands the full-screen ad's state (AdSchedulerFactory's OverlayAdState) to the overlay's lifecycle
 * listeners, on the background executor. The module argument is neither stored nor used.
 */
public final class OverlayLifecycleListenerFactory implements Factory {
    public final Provider2<AdScheduler> schedulerProvider;

    public OverlayLifecycleListenerFactory(Placeholder6 module, Provider2<AdScheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static OverlayLifecycleListenerFactory create(Placeholder6 module, Provider2<AdScheduler> schedulerProvider) {
        return new OverlayLifecycleListenerFactory(module, schedulerProvider);
    }

    @Override
    public final Object get() {
        // A scheduler that is not an OverlayLifecycleListener fails here with a
        // ClassCastException.
        ValueExecutor<OverlayLifecycleListener> result =
                new ValueExecutor<>((OverlayLifecycleListener) schedulerProvider.get(), Singletons.backgroundExecutor);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
