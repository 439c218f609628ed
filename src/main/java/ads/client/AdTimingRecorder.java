/*
 * Collects labelled timestamps and string parameters for one ad load and turns them into a report.
 * createEvent gives a root entry, addEvents hangs labelled entries off it, and serializeEvents
 * writes each child as its label and its offset from the parent, then empties the list. putParam
 * merges values through the collector from ServiceLocator, and getParams can fold in a parent
 * recorder's params. One lock object guards the event list, the params and the parent link.
 */
package ads.client;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.signals.internal.ServiceLocator;

/**
 * Records timed events and parameters for an ad load.
 */
@ParametersAreNonnullByDefault
@RuntimeMarker
public final class AdTimingRecorder {

    /**
     * Only touched under lock; serializeEvents clears it.
     */
    public final List<TimedEntry> events = new LinkedList<>();

    public final Map<String, String> params;

    public final Object lock = new Object();
    /**
     * Read without the lock; when false, createEvent returns null and putParam ignores values, but
     * addEvents still records.
     */
    public boolean enabled;
    @Nullable
    public AdTimingRecorder parent;

    public AdTimingRecorder(boolean enabled, String placementId, String adType) {
        this.enabled = enabled;
        this.parent = null;
        // LinkedHashMap keeps the "action" then "ad_format" insertion order.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        this.params = linkedHashMap;
        linkedHashMap.put("action", placementId);
        this.params.put("ad_format", adType);
    }

    /**
     * Adds all the events to the local event list.
     */
    public final boolean addEvents(
        TimedEntry entry,
        long timestamp,
        String... events) {

        synchronized (this.lock) {

            // Every label gets its own entry with the same timestamp and parent; an empty label
            // list adds nothing, and true is returned either way.
            int length = events.length;

            for (int i = 0; i < length; i++) {
                String event = events[i];
                TimedEntry timedEntry = new TimedEntry(timestamp, event, entry);
                this.events.add(timedEntry);
            }

            return true;
        }

    }

    /**
     * Sets the recorder whose params are merged into this one's.
     */
    public final void setParent(@Nullable AdTimingRecorder parent) {

        synchronized (this.lock) {
            // getParams on this recorder later takes the parent's lock while still holding its
            // own.
            this.parent = parent;

        }

    }

    /**
     * Creates a new entry without label or parent, if recording is enabled.
     */
    @Nullable
    public final TimedEntry createEvent(long timestamp) {

        if (this.enabled) {
            // With no parent, such a root is skipped by serializeEvents and serves as the entry
            // that child offsets are measured from.
            return new TimedEntry(timestamp, null, null);
        }

        return null;
    }

    /**
     * Merges a value into a param.
     */
    public final void putParam(String name, String value) {
        // TextUtils.isEmpty treats null and "" alike, so neither reaches the merger.
        if (this.enabled && !TextUtils.isEmpty(value)) {
            AdSignalCollector serviceLocatorInstance = ServiceLocator.getInstance().getAdSignalCollector();
            if (serviceLocatorInstance == null) {
                return;
            }

            synchronized (this.lock) {
                // The existing value is null the first time a name is set; the merger decides how
                // old and new combine.
                String merged = serviceLocatorInstance.getMergerFor(name).merge(this.params.get(name), value);
                this.params.put(name, merged);
            }
        }

    }

    /**
     * Returns this entries params.
     */
    public final Map<String, String> getParams() {
        synchronized (this.lock) {
            AdSignalCollector adSignalCollector = ServiceLocator.getInstance().getAdSignalCollector();
            if (adSignalCollector != null) {
                AdTimingRecorder adTimingRecorder = this.parent;
                if (adTimingRecorder != null) {
                    // The parent's getParams runs first, so its own parent is folded in too.
                    return adSignalCollector.mergeParams(this.params, adTimingRecorder.getParams());
                }
            }
            // Without a collector or parent this is the live internal map, not a copy.
            return this.params;
        }
    }

    /**
     * Serializes the events as label.duration pairs relative to their parents and clears them.
     */
    public final String serializeEvents() {
        synchronized (this.lock) {
            StringBuilder sb = new StringBuilder();
            Iterator<TimedEntry> it = this.events.iterator();
            while (it.hasNext()) {
                TimedEntry timedEntry = it.next();
                long timestamp = timedEntry.getTimestamp();
                String label = timedEntry.getLabel();
                TimedEntry parent = timedEntry.getParent();

                // Entries without a parent or with a non-positive timestamp are dropped; for
                // example label load at 1250 under a parent at 1000 appends "load.250,".
                if (parent != null && timestamp > 0) {
                    long timestamp2 = timestamp - parent.getTimestamp();
                    sb.append(label);
                    sb.append('.');
                    sb.append(timestamp2);
                    sb.append(',');

                }

            }
            // Skipped events are cleared too, so a second call returns "" until new events arrive.
            this.events.clear();

            if (!TextUtils.isEmpty((CharSequence) null)) {
                sb.append((String) null);
            } else if (sb.length() > 0) {
                // Removes the trailing comma, so "load.250,render.40," becomes
                // "load.250,render.40"; an empty builder stays "".
                sb.setLength(sb.length() - 1);
            }

            return sb.toString();

        }

    }


}
