/*
 * Builds objects on demand. get makes a new EventsClient from fresh provider values on every call.
 * The static create overload returns a factory whose get reads adIcon from the client config.
 */
package ads.client;

public final class ClientFactory implements Factory {
  public final Provider2<EventsConfig> eventsConfigProvider;
  public final Provider2<EventsSink> eventsSinkProvider;

  public ClientFactory(Provider2<EventsConfig> eventsConfigProvider, Provider2<EventsSink> eventsSinkProvider) {
    this.eventsConfigProvider = eventsConfigProvider;
    this.eventsSinkProvider = eventsSinkProvider;
  }

  public static ClientFactory create(Provider2<EventsConfig> eventsConfigProvider, Provider2<EventsSink> eventsSinkProvider) {
    return new ClientFactory(eventsConfigProvider, eventsSinkProvider);
  }

  @Override
  public final Object get() {
    // Each call asks both providers again, so every get yields a separate client.
    return new EventsClient(eventsConfigProvider.get(), eventsSinkProvider.get());
  }

  /** The client config's ad-quality tracking; the module only selects the binding. */
  public static Factory<AdIcon> create(PlaceholderHolder3 module, Provider2<ClientConfig> configProvider) {
    // The config provider is read on each get of the returned factory, not when create runs.
    return () -> configProvider.get().adIcon;
  }
}
