/*
 * Factory that builds a new AssetListParser on each get from a freshly requested executor and
 * native image loader.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Factory {
    public final Provider2<Executor> executorProvider;
    public final Provider2<NativeImageLoader> sourceProvider;

    public ProviderFactory(Provider2<Executor> executorProvider, Provider2<NativeImageLoader> sourceProvider) {
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The executor is requested before the image loader, since Java evaluates arguments left
        // to right.
        return new AssetListParser(this.executorProvider.get(), this.sourceProvider.get());
    }
}
