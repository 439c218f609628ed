/*
 * Factory that builds a new BundleTaskProvider on each get, from whatever executor and signal
 * source its providers give at that time.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Builds the signal source BundleTaskProvider on the executor and the AdSignalSource the app
 * component hands over.
 */
public final class BundleTaskProviderFactory implements Factory<BundleTaskProvider> {
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdSignalSource> signalSourceProvider;

    public BundleTaskProviderFactory(Provider2<Executor> executorProvider, Provider2<AdSignalSource> signalSourceProvider) {
        this.executorProvider = executorProvider;
        this.signalSourceProvider = signalSourceProvider;
    }

    public static BundleTaskProviderFactory create(Provider2<Executor> executorProvider, Provider2<AdSignalSource> signalSourceProvider) {
        // Static creator, equal to the constructor; get, not create, is what builds the provider.
        return new BundleTaskProviderFactory(executorProvider, signalSourceProvider);
    }

    @Override
    public final BundleTaskProvider get() {
        return new BundleTaskProvider(executorProvider.get(), signalSourceProvider.get());
    }
}
