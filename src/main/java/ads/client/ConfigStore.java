/*
 * Serves as the request's event logger and context over the application context, logging under the
 * "ADS" tag. It stores the record last passed to apply. It sends the tracking URLs it is handed to
 * LoadMonitor on the shared background executor, so the pinging does not happen on the caller's
 * thread.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The request's event logger and context: keeps the config record last applied to it, for its
 * application context, logs the request's events (ListenerDispatcher) in the ads log, and pings the
 * tracking URLs handed to it.
 */
public final class ConfigStore extends EventLogger implements RequestContext {
    public final AppContextHolder contextHolder;
    /**
     * Null until apply is first called.
     */
    @Nullable public ConfigRecord record;

    public ConfigStore(AppContextHolder contextHolder) {
        super(contextHolder.context, "ADS", null);
        this.contextHolder = contextHolder;
    }

    /**
     * Synchronized, so concurrent apply calls leave one whole record rather than a partly written
     * one.
     */
    public final synchronized void apply(ConfigRecord record) {
        this.record = record;
    }

    @Override
    public final void flushEntries(List<String> entries) {
        // Hands the whole list over to the background executor.
        LoadMonitor.pingAll(Singletons.backgroundExecutor, entries);
    }
}
