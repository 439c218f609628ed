package ads.client;

import java.util.concurrent.Executor;

/**
 * Builds the adRequestSignalSource.
 */
public final class AdRequestSignalSourceFactory implements Factory<AdRequestSignalSource> {
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<AdRequestParams> adRequestParamsProvider;

    public AdRequestSignalSourceFactory(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<AdRequestParams> adRequestParamsProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.adRequestParamsProvider = adRequestParamsProvider;
    }

    public static AdRequestSignalSourceFactory create(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<AdRequestParams> adRequestParamsProvider) {
        return new AdRequestSignalSourceFactory(backgroundExecutorProvider, adRequestParamsProvider);
    }

    @Override
    public final AdRequestSignalSource get() {
        return new AdRequestSignalSource(backgroundExecutorProvider.get(), adRequestParamsProvider.get());
    }
}
