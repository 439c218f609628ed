package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the viewability listener, as the AdImpressionListener, to its executor.
 */
public final class ViewabilityImpressionListenerFactory implements Factory<ValueExecutor<AdImpressionListener>> {
    public final Provider2<ViewabilityListener> viewabilityListenerProvider;
    public final Provider2<? extends Executor> executorProvider;

    public ViewabilityImpressionListenerFactory(Provider2<ViewabilityListener> viewabilityListenerProvider, Provider2<? extends Executor> executorProvider) {
        this.viewabilityListenerProvider = viewabilityListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewabilityImpressionListenerFactory create(Provider2<ViewabilityListener> viewabilityListenerProvider, Provider2<? extends Executor> executorProvider) {
        return new ViewabilityImpressionListenerFactory(viewabilityListenerProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdImpressionListener> get() {
        return new ValueExecutor<AdImpressionListener>(viewabilityListenerProvider.get(), executorProvider.get());
    }
}
