/*
 * Each get returns a new ValueExecutor that pairs the same stored holder with an executor read
 * from the provider at that moment; create mirrors the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The ad's web view holder as one of the per-ad component's metadata listeners, on the given
 * executor (AppComponentImpl hands the same holder to its render listeners).
 */
public final class ViewMetadataListenerFactory implements Factory {
    public final AdWebViewHolder holder;
    public final Provider2<Executor> executorProvider;

    public ViewMetadataListenerFactory(AdWebViewHolder holder, Provider2<Executor> executorProvider) {
        this.holder = holder;
        this.executorProvider = executorProvider;
    }

    public static ViewMetadataListenerFactory create(AdWebViewHolder holder, Provider2<Executor> executorProvider) {
        return new ViewMetadataListenerFactory(holder, executorProvider);
    }

    @Override
    public final Object get() {
        // The holder is fixed at construction while the executor is not, so every listener made
        // here wraps one holder.
        return new ValueExecutor<>(holder, executorProvider.get());
    }
}
