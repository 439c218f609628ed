/*
 * Immutable record of a timestamp, an optional label and an optional parent entry, so entries can
 * be linked into chains.
 */
package ads.client;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class TimedEntry {
    public final long timestamp;
    @Nullable
    public final String label;
    @Nullable
    public final TimedEntry parent;

    /**
     * Holds a timestamp with an optional label and an optional parent entry.
     */
    public TimedEntry(long timestamp, @Nullable String label, @Nullable TimedEntry parent) {
        this.timestamp = timestamp;
        this.label = label;
        this.parent = parent;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final TimedEntry getParent() {
        return this.parent;
    }

}
