package ads.client;

/**
 * Listens for an ad's impression, close, left-application and revenue events and pings each through the request's event pinger.
 */
public final class PingEventListener implements AdImpressionListener, AdCloseListener, AdLeftApplicationListener, AdRevenueListener {
    public final EventPinger eventPinger;

    public PingEventListener(EventPinger eventPinger) {
        this.eventPinger = eventPinger;
    }
}
