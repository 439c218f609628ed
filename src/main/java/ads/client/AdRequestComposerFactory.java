/*
 * Creates a new AdRequestComposer on each get(), resolving its six providers in constructor order
 * at that moment. create is a static wrapper that calls the constructor with the same arguments in
 * the same order. The factory holds only the providers, so any sharing between composers comes
 * from the providers themselves.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Builds the AdRequestComposer. */
public final class AdRequestComposerFactory implements Factory<AdRequestComposer> {
    public final Provider2<ListenerBroadcaster> loadNotifierProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<DeviceSignals> deviceSignalsProvider;
    public final Provider2<Executor> executorProvider;
    /**
     * This is a raw Provider2, so its value reaches the composer's Object field with no type check
     * at all.
     */
    public final Provider2 storeProvider;
    public final Provider2<PlayerStateHolder> playerStateProvider;

    public AdRequestComposerFactory(Provider2<ListenerBroadcaster> loadNotifierProvider, Provider2<AdSlot> adSlotProvider, Provider2<DeviceSignals> deviceSignalsProvider, Provider2<Executor> executorProvider, Provider2 storeProvider, Provider2<PlayerStateHolder> playerStateProvider) {
        this.loadNotifierProvider = loadNotifierProvider;
        this.adSlotProvider = adSlotProvider;
        this.deviceSignalsProvider = deviceSignalsProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.playerStateProvider = playerStateProvider;
    }

    public static AdRequestComposerFactory create(Provider2<ListenerBroadcaster> loadNotifierProvider, Provider2<AdSlot> adSlotProvider, Provider2<DeviceSignals> deviceSignalsProvider, Provider2<Executor> executorProvider, Provider2 storeProvider, Provider2<PlayerStateHolder> playerStateProvider) {
        return new AdRequestComposerFactory(loadNotifierProvider, adSlotProvider, deviceSignalsProvider, executorProvider, storeProvider, playerStateProvider);
    }

    @Override
    public final AdRequestComposer get() {
        // Providers are resolved left to right. If one of them throws, the ones before it have
        // already been called and no composer is built.
        return new AdRequestComposer(loadNotifierProvider.get(), adSlotProvider.get(), deviceSignalsProvider.get(), executorProvider.get(),
                storeProvider.get(), playerStateProvider.get());
    }
}
