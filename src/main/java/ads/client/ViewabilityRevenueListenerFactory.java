package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the viewability listener, as the AdRevenueListener, to its executor.
 */
public final class ViewabilityRevenueListenerFactory implements Factory<ValueExecutor<AdRevenueListener>> {
    public final Provider2<ViewabilityListener> viewabilityListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public ViewabilityRevenueListenerFactory(Provider2<ViewabilityListener> viewabilityListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.viewabilityListenerProvider = viewabilityListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewabilityRevenueListenerFactory create(Provider2<ViewabilityListener> viewabilityListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new ViewabilityRevenueListenerFactory(viewabilityListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdRevenueListener> get() {
        return new ValueExecutor<AdRevenueListener>(viewabilityListenerProvider.get(), executorProvider.get());
    }
}
