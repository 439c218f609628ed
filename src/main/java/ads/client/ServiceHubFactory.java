/*
 * Dependency-injection factory that keeps six providers. On each get it asks each provider once
 * and passes the results by position into a fresh ServiceHub. Because the providers are read at
 * call time, two gets may hold different objects when a provider is unscoped. A provider that
 * throws makes get throw, and no hub is built.
 */
package ads.client;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new ServiceHub on every get call and pulls each dependency from its provider. Nothing
 * is cached here.
 */
public final class ServiceHubFactory implements Factory
{
    /**
     * The field names do not follow the types they supply. cacheProvider yields the AdSlot,
     * configProvider the StreamLoader and channelProvider the CacheAdapter. executorProvider
     * yields the ScheduledExecutorService and loggerProvider the PlayerStateHolder.
     */
    @Override
    public final Object get()
    {
        // The argument order must match the ServiceHub constructor: source, cache, config,
        // channel, executor, logger.
        return new ServiceHub(sourceProvider.get(), cacheProvider.get(), configProvider.get(), channelProvider.get(), executorProvider.get(), loggerProvider.get());
    }

    /**
     * Same as the constructor. The providers are only stored here and are not queried until get
     * runs.
     */
    public static ServiceHubFactory create(Provider2<SourceData> sourceProvider, Provider2<AdSlot> cacheProvider, Provider2<StreamLoader> configProvider, Provider2<CacheAdapter> channelProvider, Provider2<ScheduledExecutorService> executorProvider, Provider2<PlayerStateHolder> loggerProvider)
    {
        return new ServiceHubFactory(sourceProvider, cacheProvider, configProvider, channelProvider, executorProvider, loggerProvider);
    }

    public final Provider2<SourceData> sourceProvider;
    public final Provider2<AdSlot> cacheProvider;
    public final Provider2<StreamLoader> configProvider;
    public final Provider2<CacheAdapter> channelProvider;
    public final Provider2<ScheduledExecutorService> executorProvider;
    public final Provider2<PlayerStateHolder> loggerProvider;

    /**
     * Both the constructor and create take the providers in the same order as the ServiceHub
     * constructor's parameters, so the three lists stay aligned.
     */
    public ServiceHubFactory(Provider2<SourceData> sourceProvider, Provider2<AdSlot> cacheProvider, Provider2<StreamLoader> configProvider, Provider2<CacheAdapter> channelProvider, Provider2<ScheduledExecutorService> executorProvider, Provider2<PlayerStateHolder> loggerProvider)
    {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.channelProvider = channelProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }
}
