package ads.client;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Keeps the config record last applied to it, for its application context: the request's event
 * logger (ListenerDispatcher logs the pipeline's stage events through it) and the request context
 * that the rendered ad's tracking URLs are pinged through.
 */
public final class ConfigStore extends EventLogger implements RequestContext {
    public final AppContextHolder contextHolder;
    @Nullable public ConfigRecord record;

    public ConfigStore(AppContextHolder contextHolder) {
        super(contextHolder.context, "ADS", null);
        this.contextHolder = contextHolder;
    }

    public final synchronized void apply(ConfigRecord record) {
        this.record = record;
    }

    @Override
    public final void flushEntries(List<String> entries) {
        LoadMonitor.pingAll(AdExecutors.listenerExecutor, entries);
    }
}
