/*
 * Supplies a ValueExecutor that pairs a RevenueTracker with an Executor, built fresh from two
 * providers on each get call. The constructor and create only store the providers, and nothing is
 * resolved until get runs.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the ad's revenue tracker, as a revenue listener, to the executor.
 */
public final class RevenueTrackerListenerFactory implements Factory {
    public final Provider2<RevenueTracker> revenueTrackerProvider;
    public final Provider2<Executor> executorProvider;

    public RevenueTrackerListenerFactory(Provider2<RevenueTracker> revenueTrackerProvider, Provider2<Executor> executorProvider) {
        this.revenueTrackerProvider = revenueTrackerProvider;
        this.executorProvider = executorProvider;
    }

    public static RevenueTrackerListenerFactory create(Provider2<RevenueTracker> revenueTrackerProvider, Provider2<Executor> executorProvider) {
        return new RevenueTrackerListenerFactory(revenueTrackerProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each result holds whatever tracker and
        // executor they return at that moment.
        ValueExecutor<RevenueTracker> listener = ValueExecutor.of(this.revenueTrackerProvider.get(), this.executorProvider.get());
        // Enforces the provides-method contract, named in the message, that the result is never
        // null.
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
