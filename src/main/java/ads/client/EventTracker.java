/*
 * Collects the event names of one request in memory, each suffixed with the session id given at
 * construction, so the list can be read back for that session. track appends under the instance
 * lock and getEvents copies under the same lock, so events from several threads keep the order in
 * which they took the lock. The other constructor values are only held as public fields.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the events of one banner request (load, click, show, expand, stages) under its session id, for the app\n(packageName) on its platform.
 */
public final class EventTracker {
    public final Object sdkConfig;
    public final String packageName;
    public final Object sdkSettings;
    public final String platformName;
    public final String sessionId;
    public final List<String> events = new ArrayList<>();

    public EventTracker(Object sdkConfig, String packageName, Object sdkSettings, String platformName, String sessionId) {
        this.sdkConfig = sdkConfig;
        this.packageName = packageName;
        this.sdkSettings = sdkSettings;
        this.platformName = platformName;
        this.sessionId = sessionId;
    }

    /** Records one event of the request, named and tagged with the session it belongs to. */
    public final synchronized void track(String event) {
        // For example, with sessionId "s1", track("click") adds "click@s1", and a null event gives
        // "null@s1".
        events.add(event + "@" + sessionId);
    }

    public final synchronized List<String> getEvents() {
        // A copy, so the caller can iterate without the lock and later track calls don't change
        // what it holds.
        return new ArrayList<>(events);
    }
}
