/*
 * Builds a new ConfigSignalSource on each get(), asking both providers again each time.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Makes the source of the config signal.
 */
public final class ConfigSignalSourceFactory implements Factory<ConfigSignalSource> {
    public final Provider2<? extends Executor> executor;
    /**
     * A raw provider, so any object, or null, can serve as the remote config.
     */
    public final Provider2 remoteConfig;

    public ConfigSignalSourceFactory(Provider2<? extends Executor> executor, Provider2 remoteConfig) {
        this.executor = executor;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final ConfigSignalSource get() {
        // Nothing is cached, so each source sees the providers' current values.
        return new ConfigSignalSource(executor.get(), remoteConfig.get());
    }

    /**
     * Equivalent to the constructor, with no caching.
     */
    public static ConfigSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2 remoteConfig) {
        return new ConfigSignalSourceFactory(executor, remoteConfig);
    }
}
