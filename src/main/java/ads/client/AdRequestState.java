/*
 * Tracks a request's current state as a string that starts at created, alongside its fixed session
 * info and format.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * The state a banner request is in (created, loaded, shown, clicked, expanded, collapsed), with its session and format.
 */
public final class AdRequestState {
    public final AdSessionInfo sessionInfo;
    public final AdFormat format;
    /**
     * Volatile, so a state written on one thread is seen by readers on other threads.
     */
    public volatile String state = "created";

    public AdRequestState(AdSessionInfo sessionInfo, AdFormat format) {
        this.sessionInfo = sessionInfo;
        this.format = format;
    }
}
