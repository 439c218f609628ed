/*
 * Builds event dispatchers: get makes an AdEventDispatcher over the set module's native ad
 * listeners, and the static create with five providers returns a factory for EventDispatcher.
 */
package ads.client;

import app.signature.util.RealtimeClock;

import java.util.concurrent.Executor;

/**
 * The dispatcher of the request's app events, to the ad event listeners its set module holds.
 */
public final class EventDispatcherFactory implements Factory<AdEventDispatcher> {
    public final SetModule setModule;
    public final Provider2 analytics;

    public EventDispatcherFactory(SetModule setModule, Provider2 analytics) {
        this.setModule = setModule;
        this.analytics = analytics;
    }

    @Override
    public final AdEventDispatcher get() {
        // Makes a new dispatcher on each call, built from the module's nativeAdListeners field as
        // it stands at that moment.
        return new AdEventDispatcher(setModule.nativeAdListeners);
    }

    public static EventDispatcherFactory create(SetModule setModule, Provider2 analytics) {
        return new EventDispatcherFactory(setModule, analytics);
    }

    /**
     * The per-ad components' active-view dispatcher (EventDispatcher), from the rpc source, the
     * state serializer, the executor, the active-view monitor and the clock; a new one on each
     * get().
     */
    public static Factory<EventDispatcher> create(Provider2<SubjectHolder> rpcProvider,
            Provider2<? extends ActiveViewStateSerializer> serializerProvider, Provider2<Executor> executorProvider,
            Provider2<ActiveViewMonitor> monitorProvider, Provider2<? extends RealtimeClock> clockProvider) {
        // The lambda resolves all five providers at each get, in the order listed, so every
        // EventDispatcher gets freshly provided arguments.
        return () -> new EventDispatcher(rpcProvider.get(), serializerProvider.get(), executorProvider.get(),
                monitorProvider.get(), clockProvider.get());
    }
}
