/*
 * Holds one map of string extras for a request's events, created with the object and never
 * replaced.
 */
package ads.client;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras of a request's events: TaskTimer puts each step's timing here ("task.NAME" and
 * "label.NAME", "s." or "f." and the milliseconds).
 */
public final class EventsConfig {
    /**
     * Synchronized so puts from several threads don't corrupt it, and linked so entries iterate in
     * first-insertion order; getExtras hands out this same map, not a copy, so iterating it still
     * needs a lock on the map.
     */
    public final Map<String, String> extras = Collections.synchronizedMap(new LinkedHashMap<>());

    public final Map<String, String> getExtras() {
        return extras;
    }
}
