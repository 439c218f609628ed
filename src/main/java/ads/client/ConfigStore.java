package ads.client;

import androidx.annotation.Nullable;

/** Keeps the config record last applied to it, for its application context. */
public final class ConfigStore {
    public final AppContextHolder contextHolder;
    @Nullable public ConfigRecord record;

    public ConfigStore(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public final synchronized void apply(ConfigRecord record) {
        this.record = record;
    }
}
