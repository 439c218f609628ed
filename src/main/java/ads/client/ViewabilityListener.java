package ads.client;

/**
 * Listener type under which ProvidersModule hands out the composite listener for viewability
 * events. Its callers call no method on it.
 */
public interface ViewabilityListener {}
