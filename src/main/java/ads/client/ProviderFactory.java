package ads.client;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<AdSource> sourceProvider;

    public ProviderFactory(Provider<Executor> executorProvider, Provider<AdSource> sourceProvider) {
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new AssetListParser(this.executorProvider.get(), this.sourceProvider.get());
    }
}
