package ads.client;

import java.util.concurrent.ScheduledExecutorService;

/** Builds the AdLoadInitializer on the scheduled executor and the view creator. */
public final class AdLoadInitializerFactory implements Factory<AdLoadInitializer> {
    public final Provider2<ScheduledExecutorService> executorProvider;
    public final Provider2<AdViewCreator> viewCreatorProvider;

    public AdLoadInitializerFactory(Provider2<ScheduledExecutorService> executorProvider, Provider2<AdViewCreator> viewCreatorProvider) {
        this.executorProvider = executorProvider;
        this.viewCreatorProvider = viewCreatorProvider;
    }

    public static AdLoadInitializerFactory create(Provider2<ScheduledExecutorService> executorProvider, Provider2<AdViewCreator> viewCreatorProvider) {
        return new AdLoadInitializerFactory(executorProvider, viewCreatorProvider);
    }

    @Override
    public final AdLoadInitializer get() {
        return new AdLoadInitializer(executorProvider.get(), viewCreatorProvider.get());
    }
}
