package ads.client;

/**
 * The session of one banner request: its ad unit and when it started.
 */
public final class AdSessionInfo {
    public final String adUnitId;
    public final long startedAtMillis;

    public AdSessionInfo(String adUnitId, long startedAtMillis) {
        this.adUnitId = adUnitId;
        this.startedAtMillis = startedAtMillis;
    }
}
