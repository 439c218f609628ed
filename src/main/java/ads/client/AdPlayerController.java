/*
 * Holds the five collaborators of one ad's player as public final fields, each set once in the
 * constructor. The class has no behaviour of its own and does no null checks.
 */
package ads.client;

/** What PlayerFactory builds: the ad's click broadcaster, listener set, event broadcaster, config and event dispatcher. */
public final class AdPlayerController {
    public final AdClickBroadcaster clickBroadcaster;
    public final AdListenerSet listenerSet;
    public final EventBroadcaster eventBroadcaster;
    public final Config adConfig;
    public final EventDispatcher eventDispatcher;

    public AdPlayerController(AdClickBroadcaster clickBroadcaster, AdListenerSet listenerSet, EventBroadcaster eventBroadcaster, Config adConfig, EventDispatcher eventDispatcher) {
        this.clickBroadcaster = clickBroadcaster;
        this.listenerSet = listenerSet;
        this.eventBroadcaster = eventBroadcaster;
        this.adConfig = adConfig;
        this.eventDispatcher = eventDispatcher;
    }
}
