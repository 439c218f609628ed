/*
 * Builds AdPlayerController instances; createInstance passes its five dependencies straight to the
 * constructor.
 */
package ads.client;

public final class PlayerFactory implements Factory<AdPlayerController> {
    public static AdPlayerController createInstance(AdClickBroadcaster clickBroadcaster, AdListenerSet listenerSet, EventBroadcaster eventBroadcaster, Config adConfig, EventDispatcher eventDispatcher) {
        return new AdPlayerController(clickBroadcaster, listenerSet, eventBroadcaster, adConfig, eventDispatcher);
    }

    @Override
    public AdPlayerController get() {
        // get supplies null for all five dependencies.
        return createInstance(null, null, null, null, null);
    }
}
