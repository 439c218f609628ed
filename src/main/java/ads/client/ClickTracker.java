/*
 * Pairs a click broadcaster with the ad response it reports on; both are set once in the
 * constructor and exposed as final fields.
 */
package ads.client;

/**
 * Follows the ad's clicks: the click emitter it listens through and the ad response clicked.
 */
public final class ClickTracker implements LifecycleListener {
    public final AdClickBroadcaster clickEmitter;
    public final AdResponse adResponse;

    public ClickTracker(AdClickBroadcaster clickEmitter, AdResponse adResponse) {
        this.clickEmitter = clickEmitter;
        this.adResponse = adResponse;
    }
}
