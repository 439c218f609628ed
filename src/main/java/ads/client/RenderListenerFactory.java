/*
 * Provides the ad's web view holder as a render listener, paired with an executor taken from a
 * provider.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The ad's web view holder as one of the per-ad component's render listeners, on the given
 * executor.
 */
public final class RenderListenerFactory implements Factory<ValueExecutor<RenderListener>> {
    public final AdWebViewHolder holder;
    public final Provider2<Executor> executorProvider;

    public RenderListenerFactory(AdWebViewHolder holder, Provider2<Executor> executorProvider) {
        this.holder = holder;
        this.executorProvider = executorProvider;
    }

    public static RenderListenerFactory create(AdWebViewHolder holder, Provider2<Executor> executorProvider) {
        return new RenderListenerFactory(holder, executorProvider);
    }

    @Override
    public final ValueExecutor<RenderListener> get() {
        // Builds a new ValueExecutor on each get(). The executor is fetched at this moment, while
        // the holder is the same instance every time.
        return new ValueExecutor<>(holder, executorProvider.get());
    }
}
