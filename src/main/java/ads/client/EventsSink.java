package ads.client;

/** Where an EventsClient's events go. */
public interface EventsSink {
}
