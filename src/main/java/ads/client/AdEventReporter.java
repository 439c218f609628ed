package ads.client;

import app.signature.time.Clock;

import java.util.concurrent.Executor;

/**
 * Reports an ad's events (ProviderFactory6 builds one): its session manager, config store,
 * executor, tracking settings and clock.
 */
public final class AdEventReporter {
    public final SessionManager sessionManager;
    public final ConfigStore configStore;
    public final Executor executor;
    public final TrackingConfig trackingConfig;
    public final Clock clock;

    public AdEventReporter(SessionManager sessionManager, ConfigStore configStore, Executor executor,
            TrackingConfig trackingConfig, Clock clock) {
        this.sessionManager = sessionManager;
        this.configStore = configStore;
        this.executor = executor;
        this.trackingConfig = trackingConfig;
        this.clock = clock;
    }
}
