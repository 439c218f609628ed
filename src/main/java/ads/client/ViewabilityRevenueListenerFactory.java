/*
 * Each get resolves a LoadStatusReporter and an Executor and pairs them in a new ValueExecutor.
 * That is the form in which listener sets such as VisibilityEmitter's hold their members.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Binds the load status reporter, as a revenue listener, to the executor it is called on.
 */
public final class ViewabilityRevenueListenerFactory implements Factory {
    public final Provider2<LoadStatusReporter> reporterProvider;
    public final Provider2<? extends Executor> executorProvider;

    public ViewabilityRevenueListenerFactory(Provider2<LoadStatusReporter> reporterProvider, Provider2<? extends Executor> executorProvider) {
        this.reporterProvider = reporterProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewabilityRevenueListenerFactory create(Provider2<LoadStatusReporter> reporterProvider, Provider2<? extends Executor> executorProvider) {
        return new ViewabilityRevenueListenerFactory(reporterProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both Factory and ValueExecutor are used raw here, so the pair's listener type is not
        // checked at this point and leaves get as Object.
        ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), executorProvider.get());
        // A new expression never yields null, so this check always passes. It keeps the rule that
        // a provided value is never null.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
