package ads.client;

/** A receiver of ad events that ValueExecutorFactory pairs with the background executor. */
public interface AdEventSink {}
