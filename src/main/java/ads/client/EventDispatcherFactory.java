package ads.client;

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
        return new AdEventDispatcher(setModule.nativeAdListeners);
    }

    public static EventDispatcherFactory create(SetModule setModule, Provider2 analytics) {
        return new EventDispatcherFactory(setModule, analytics);
    }
}
