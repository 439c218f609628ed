package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the mediationSignalSource.
 */
public final class MediationSignalSourceFactory implements Factory<MediationSignalSource> {
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<String> permissionNameProvider;
    public final Provider2<?> mediationConfigProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdRequestParams> adRequestParamsProvider;

    public MediationSignalSourceFactory(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<String> permissionNameProvider, Provider2<?> mediationConfigProvider, Provider2<Context> contextProvider, Provider2<AdRequestParams> adRequestParamsProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.permissionNameProvider = permissionNameProvider;
        this.mediationConfigProvider = mediationConfigProvider;
        this.contextProvider = contextProvider;
        this.adRequestParamsProvider = adRequestParamsProvider;
    }

    public static MediationSignalSourceFactory create(Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<String> permissionNameProvider, Provider2<?> mediationConfigProvider, Provider2<Context> contextProvider, Provider2<AdRequestParams> adRequestParamsProvider) {
        return new MediationSignalSourceFactory(backgroundExecutorProvider, scheduledExecutorProvider, permissionNameProvider, mediationConfigProvider, contextProvider, adRequestParamsProvider);
    }

    @Override
    public final MediationSignalSource get() {
        return new MediationSignalSource(backgroundExecutorProvider.get(), scheduledExecutorProvider.get(), permissionNameProvider.get(), mediationConfigProvider.get(), contextProvider.get(), adRequestParamsProvider.get());
    }
}
