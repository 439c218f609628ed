/*
 * Immutable bundle of settings: enabled, persistent, compressed and logging flags, size, age,
 * entry and retry limits, and a timeout. The no-argument constructor gives the widest default,
 * with every int limit at Integer.MAX_VALUE and every boolean field true. equals and hashCode both
 * use the nine stored fields, so two option sets built with equal values can stand in for each
 * other as map or set keys.
 */
package ads.client;

import android.text.TextUtils;

public final class ConfigOptions {
    public final boolean compressed;
    public final boolean enabled;
    public final boolean logging;
    public final int maxAge;
    public final int maxEntries;
    public final int maxRetries;
    public final int maxSize;
    public final boolean persistent;
    public final int timeoutMillis;

    public ConfigOptions() {
        this(null, null, false, true, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, true, true, Integer.MAX_VALUE, Integer.MAX_VALUE, true);
    }

    public ConfigOptions(String first, String second, boolean flag, boolean enabled, int maxSize, int maxAge, int maxEntries, boolean persistent, boolean compressed, int maxRetries, int timeoutMillis, boolean logging) {
        this.enabled = enabled;
        this.maxSize = maxSize;
        this.maxAge = maxAge;
        this.maxEntries = maxEntries;
        this.persistent = persistent;
        this.compressed = compressed;
        this.maxRetries = maxRetries;
        this.timeoutMillis = timeoutMillis;
        this.logging = logging;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Demands the exact class rather than instanceof, so an object of any other class compares
        // unequal.
        if (obj == null || ConfigOptions.class != obj.getClass()) {
            return false;
        }
        ConfigOptions configOptions = (ConfigOptions) obj;
        return this.enabled == configOptions.enabled && this.maxSize == configOptions.maxSize && this.maxAge == configOptions.maxAge && this.persistent == configOptions.persistent && this.compressed == configOptions.compressed && this.logging == configOptions.logging && this.maxRetries == configOptions.maxRetries && this.timeoutMillis == configOptions.timeoutMillis && this.maxEntries == configOptions.maxEntries && TextUtils.equals(null, null) && TextUtils.equals(null, null);
    }

    /**
     * Folds the fields with a 31 multiplier in the order enabled, maxSize, maxAge, maxEntries,
     * persistent, compressed, logging, maxRetries, timeoutMillis; with the default values the
     * products exceed the int range and wrap around without error.
     */
    @Override
    public final int hashCode() {
        // The two text options are always null and contribute nothing to the hash.
        return ((((((((((((((((this.enabled ? 1 : 0) * 31) + this.maxSize) * 31) + this.maxAge) * 31) + this.maxEntries) * 31) + (this.persistent ? 1 : 0)) * 31) + (this.compressed ? 1 : 0)) * 31) + (this.logging ? 1 : 0)) * 31) + this.maxRetries) * 31) + this.timeoutMillis;
    }
}
