package ads.client;

/** The shared event dispatcher that ServiceLocator holds (ads.client.EventDispatcher is another class, an overlay listener); no caller reads it yet. */
public final class ServiceEventDispatcher {}
