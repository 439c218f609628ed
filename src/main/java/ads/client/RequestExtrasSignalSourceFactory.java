package ads.client;

import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * Builds the requestExtrasSignalSource.
 */
public final class RequestExtrasSignalSourceFactory implements Factory<RequestExtrasSignalSource> {
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<Bundle> extrasProvider;

    public RequestExtrasSignalSourceFactory(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Bundle> extrasProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.extrasProvider = extrasProvider;
    }

    public static RequestExtrasSignalSourceFactory create(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<Bundle> extrasProvider) {
        return new RequestExtrasSignalSourceFactory(backgroundExecutorProvider, extrasProvider);
    }

    @Override
    public final RequestExtrasSignalSource get() {
        return new RequestExtrasSignalSource(backgroundExecutorProvider.get(), extrasProvider.get());
    }
}
