package ads.client;

import java.util.concurrent.Executor;

/** Composes the ad request from the device signals and the view binder, tells the load notifier and keeps the PlayerStateHolder it times with. */
public final class AdRequestComposer {
    public final AdLoadNotifier loadNotifier;
    public final ViewBinder viewBinder;
    public final DeviceSignals deviceSignals;
    public final Executor executor;
    public final Object store;
    public final PlayerStateHolder playerState;

    public AdRequestComposer(AdLoadNotifier loadNotifier, ViewBinder viewBinder, DeviceSignals deviceSignals, Executor executor, Object store, PlayerStateHolder playerState) {
        this.loadNotifier = loadNotifier;
        this.viewBinder = viewBinder;
        this.deviceSignals = deviceSignals;
        this.executor = executor;
        this.store = store;
        this.playerState = playerState;
    }
}
