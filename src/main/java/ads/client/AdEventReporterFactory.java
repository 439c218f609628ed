/*
 * Supplies AdEventReporter instances to the component graph. create and the constructor only store
 * the providers. get() returns an Object, so callers cast it to AdEventReporter.
 */
package ads.client;

import app.signature.time.Clock;

import java.util.concurrent.Executor;

/**
 * Holds five providers and resolves them only in get(), in argument order. Each call builds a new
 * AdEventReporter, so sharing one instance depends on how this factory is wrapped.
 */
public final class AdEventReporterFactory implements Factory {
    public final Provider2<SessionManager> sessionManagerProvider;
    public final Provider2<ConfigStore> configStoreProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<TrackingConfig> trackingConfigProvider;
    /**
     * Supplies the Clock that becomes the reporter's last constructor argument, its clock field.
     */
    public final Provider2<Clock> dataStoreProvider;

    public AdEventReporterFactory(Provider2<SessionManager> sessionManagerProvider, Provider2<ConfigStore> configStoreProvider, Provider2<Executor> executorProvider, Provider2<TrackingConfig> trackingConfigProvider, Provider2<Clock> dataStoreProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.configStoreProvider = configStoreProvider;
        this.executorProvider = executorProvider;
        this.trackingConfigProvider = trackingConfigProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static AdEventReporterFactory create(Provider2<SessionManager> sessionManagerProvider, Provider2<ConfigStore> configStoreProvider, Provider2<Executor> executorProvider, Provider2<TrackingConfig> trackingConfigProvider, Provider2<Clock> dataStoreProvider) {
        return new AdEventReporterFactory(sessionManagerProvider, configStoreProvider, executorProvider, trackingConfigProvider, dataStoreProvider);
    }

    @Override
    public final Object get() {
        // If any provider throws, no reporter is built and the providers after it are not asked.
        // The executor is passed through without wrapping.
        return new AdEventReporter(this.sessionManagerProvider.get(), this.configStoreProvider.get(), this.executorProvider.get(), this.trackingConfigProvider.get(), this.dataStoreProvider.get());
    }
}
