/*
 * Holds the two parts of a request's event handling, fixed at construction and shared by whoever
 * gets the client.
 */
package ads.client;

/** A request's events: their extras (EventsConfig) and the sink they go to. */
public final class EventsClient {
    public final EventsConfig config;
    public final EventsSink sink;

    public EventsClient(EventsConfig config, EventsSink sink) {
        this.config = config;
        this.sink = sink;
    }
}
