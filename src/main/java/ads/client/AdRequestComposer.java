package ads.client;

import java.util.concurrent.Executor;

/** Composes the ad request from the device signals and the ad slot, tells the request listener broadcaster and keeps the PlayerStateHolder it times with. */
public final class AdRequestComposer {
    public final ListenerBroadcaster loadNotifier;
    public final AdSlot adSlot;
    public final DeviceSignals deviceSignals;
    public final Executor executor;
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
