/*
 * Wires the providers that build one cached ad config entry. The constructor creates the response
 * and runnable providers and groups the app's event and load listeners into sets that feed two
 * broadcasters. It then passes all of them to DefaultConfigEntryFactory, and getSource reads the
 * finished entry from that provider. Fields are filled in dependency order, so each provider
 * exists before any provider that takes it.
 */
package ads.client;

import app.nativead.callback.AdEventListener;
import java.util.Set;

public final class CacheServiceComponent implements Source {
  public final AppComponent appComponent;
  public Provider2<AdEventListener3> eventAdapterProvider;
  public Provider2<Runnable> runnableProvider;
  public Provider2<ResponseMetadata> responseMetadataProvider;
  public Provider2<AdResponse> adResponseProvider;
  public Provider2<Set<ValueExecutor<AdEventListener>>> eventListenersProvider;
  public Provider2<AdEventBroadcaster> eventEmitterProvider;
  public Provider2<Set<ValueExecutor<AdLoadListener>>> loadListenersProvider;
  public Provider2<AdLoadedBroadcaster> loadedEmitterProvider;
  public Provider2<String> responseStringProvider;
  public Provider2<DefaultConfigEntry> configEntryProvider;

  public CacheServiceComponent(
      AppComponent appComponent, AdContext responseModule, TaskPair runnableSource) {
    this.appComponent = appComponent;
    eventAdapterProvider = new EventAdapterFactory(runnableSource);
    runnableProvider = new RunnableFactory(runnableSource);
    responseMetadataProvider = ResponseMetadataFactory.create(responseModule);
    adResponseProvider = AdResponseFactory.create(responseModule);

    // The arguments match the calls that follow: no single providers and two set providers.
    ProviderSetBuilder eventListenersBuilder = ProviderSetBuilder.builder(0, 2);
    eventListenersBuilder.addCollectionProvider(AppComponent.eventListenerSet(this.appComponent));
    eventListenersBuilder.addCollectionProvider(
        AppComponent.extraEventListenerSet(this.appComponent));
    eventListenersProvider = eventListenersBuilder.build();
    // The event broadcaster is built only from the combined set of event listeners assembled just
    // above.
    eventEmitterProvider = DoubleCheck2.provider(SetBackedFactory.create(eventListenersProvider));

    // The arguments match here too: four single providers (loadListener, adapterLoadListener,
    // reportingLoadListener, cacheLoadListener) and three set providers are added below.
    ProviderSetBuilder loadListenersBuilder = ProviderSetBuilder.builder(4, 3);
    loadListenersBuilder.addProvider(AppComponent.loadListener(this.appComponent));
    loadListenersBuilder.addProvider(AppComponent.adapterLoadListener(this.appComponent));
    loadListenersBuilder.addProvider(AppComponent.reportingLoadListener(this.appComponent));
    loadListenersBuilder.addCollectionProvider(AppComponent.loadListenerSet(this.appComponent));
    loadListenersBuilder.addCollectionProvider(
        AppComponent.adapterLoadListenerSet(this.appComponent));
    loadListenersBuilder.addCollectionProvider(
        AppComponent.reportingLoadListenerSet(this.appComponent));
    loadListenersBuilder.addProvider(AppComponent.cacheLoadListener(this.appComponent));
    loadListenersProvider = loadListenersBuilder.build();
    loadedEmitterProvider = DoubleCheck2.provider(AdLoadedBroadcasterFactory.create(loadListenersProvider));

    responseStringProvider = StringProvider.create(responseModule);
    Provider2 appModuleProvider =
        ValueFactory.create(this.appComponent.module);
    // Built last because it takes eight providers created above; moving it earlier would pass it
    // fields that are still null.
    configEntryProvider =
        DoubleCheck2.provider(
            new DefaultConfigEntryFactory(
                eventAdapterProvider,
                runnableProvider,
                appModuleProvider,
                responseMetadataProvider,
                adResponseProvider,
                eventEmitterProvider,
                loadedEmitterProvider,
                responseStringProvider));
  }

  @Override
  public final ConfigEntry getSource() {
    DefaultConfigEntry entry = configEntryProvider.get();
    // A null entry fails here with the given message rather than reaching the caller.
    Preconditions.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
    return (ConfigEntry) entry;
  }

  /**
   * Takes an extra marker argument that it ignores, and otherwise builds the same component as the
   * three-argument constructor.
   */
  public CacheServiceComponent(
      AppComponent appComponent,
      AdContext responseModule,
      TaskPair runnableSource,
      SyntheticMarker token) {
    this(appComponent, responseModule, runnableSource);
  }
}
