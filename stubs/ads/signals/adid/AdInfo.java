/*
 * Stand-in for the host's advertising-id info (the id the user can reset and the limit-ad-tracking
 * choice), which AdInfoProvider hands on; the host service itself can't be had here.
 */
package ads.signals.adid;

public final class AdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
