/*
 * Keeps, as final fields set once, the load notifier, ad slot, device signals, executor, store and
 * player state that an ad request is composed from.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Holds what the ad request is composed from (the device signals, the ad slot, the request listener
 * broadcaster, the PlayerStateHolder it is timed with); no caller calls a method on it.
 */
public final class AdRequestComposer {
    public final ListenerBroadcaster loadNotifier;
    public final AdSlot adSlot;
    public final DeviceSignals deviceSignals;
    public final Executor executor;
    /**
     * Typed as Object, so readers must cast it to whatever the store provider supplies.
     */
    public final Object store;
    public final PlayerStateHolder playerState;

    public AdRequestComposer(ListenerBroadcaster loadNotifier, AdSlot adSlot, DeviceSignals deviceSignals, Executor executor, Object store, PlayerStateHolder playerState) {
        this.loadNotifier = loadNotifier;
        this.adSlot = adSlot;
        this.deviceSignals = deviceSignals;
        this.executor = executor;
        this.store = store;
        this.playerState = playerState;
    }
}
