package ads.client;

/**
 * Builds the listener that pings ad events through the event pinger.
 */
public final class PingEventListenerFactory implements Factory<PingEventListener> {
    public final Provider2<EventPinger> eventPingerProvider;

    public PingEventListenerFactory(Provider2<EventPinger> eventPingerProvider) {
        this.eventPingerProvider = eventPingerProvider;
    }

    public static PingEventListenerFactory create(Provider2<EventPinger> eventPingerProvider) {
        return new PingEventListenerFactory(eventPingerProvider);
    }

    @Override
    public final PingEventListener get() {
        return new PingEventListener(eventPingerProvider.get());
    }
}
