/*
 * Supplies a ValueExecutor whose value source reads the web view from the held AdWebViewHolder.
 * Each get call makes a new one and takes a fresh executor from the provider.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class AsyncProviderFactory implements Factory {
    public final AdWebViewHolder module;
    public final Provider2<Executor> executorProvider;

    public AsyncProviderFactory(AdWebViewHolder module, Provider2<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    public static AsyncProviderFactory create(AdWebViewHolder module, Provider2<Executor> executorProvider) {
        return new AsyncProviderFactory(module, executorProvider);
    }

    @Override
    public final Object get() {
        AdWebViewHolder holder = this.module;
        Executor executor = this.executorProvider.get();
        // The lambda defers getWebView until the source is asked for its value, so the holder is
        // not read while get runs.
        ValueExecutor valueExecutor = new ValueExecutor<>((AsyncValueSource) () -> holder.getWebView(), executor);
        Preconditions.checkNotNull(valueExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return valueExecutor;
    }
}
