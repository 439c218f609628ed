/*
 * Holds five video player settings as public final fields: a pause flag, a retry count, a player
 * type string and two player limits. They are set once by the constructor and never changed. The
 * class only stores them, and the readers apply their meaning and any range between the limits.
 */
package ads.client;

/**
 * The ad video settings the player reads: whether pausing switches the renderers' repeat off, how
 * often a failed load is retried, and which player types to pick with their player limits.
 */
public final class AdVideoConfig {
    public final boolean disableTrackOnPause;
    public final int loadRetryCount;
    public final String playerTypes;
    public final int softPlayerLimit;
    public final int hardPlayerLimit;

    public AdVideoConfig(boolean disableTrackOnPause, int loadRetryCount, String playerTypes, int softPlayerLimit, int hardPlayerLimit) {
        this.disableTrackOnPause = disableTrackOnPause;
        this.loadRetryCount = loadRetryCount;
        this.playerTypes = playerTypes;
        this.softPlayerLimit = softPlayerLimit;
        this.hardPlayerLimit = hardPlayerLimit;
    }
}
