package ads.client;

import java.util.Set;

public final class CacheServiceComponent implements Source {
  public final AppComponent appComponent;
  public InstanceProvider<EventAdapter> eventAdapterProvider;
  public InstanceProvider<Runnable> runnableProvider;
  public InstanceProvider<ResponseMetadata> responseMetadataProvider;
  public InstanceProvider<AdResponse> adResponseProvider;
  public InstanceProvider<Set<ListenerEntry<AdEventListener>>> eventListenersProvider;
  public InstanceProvider<AdEventEmitter> eventEmitterProvider;
  public InstanceProvider<Set<ListenerEntry<AdLoadListener>>> loadListenersProvider;
  public InstanceProvider<AdLoadedEmitter> loadedEmitterProvider;
  public InstanceProvider<String> responseStringProvider;
  public InstanceProvider<DefaultConfigEntry> configEntryProvider;

  public CacheServiceComponent(
      AppComponent appComponent, AdResponseModule responseModule, RunnableSource runnableSource) {
    this.appComponent = appComponent;
    eventAdapterProvider = new EventAdapterFactory(runnableSource);
    runnableProvider = new RunnableFactory(runnableSource);
    responseMetadataProvider = ResponseMetadataFactory.create(responseModule);
    adResponseProvider = AdResponseFactory.create(responseModule);

    ProviderSetBuilder eventListenersBuilder = ProviderSetFactory.builder(0, 2);
    eventListenersBuilder.addCollectionProvider(AppComponent.eventListenerSet(this.appComponent));
    eventListenersBuilder.addCollectionProvider(
        AppComponent.extraEventListenerSet(this.appComponent));
    eventListenersProvider = eventListenersBuilder.build();
    eventEmitterProvider = ScopedProvider.of(AdEventEmitterFactory.create(eventListenersProvider));

    ProviderSetBuilder loadListenersBuilder = ProviderSetFactory.builder(4, 3);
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
    loadedEmitterProvider = ScopedProvider.of(AdLoadedEmitterFactory.create(loadListenersProvider));

    responseStringProvider = ResponseStringFactory.create(responseModule);
    InstanceProvider appModuleProvider =
        ComponentProviders.providerFor(this.appComponent.appModule);
    configEntryProvider =
        ScopedProvider.of(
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
    ProvisionChecks.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
    return (ConfigEntry) entry;
  }

  public CacheServiceComponent(
      AppComponent appComponent,
      AdResponseModule responseModule,
      RunnableSource runnableSource,
      BuilderToken token) {
    this(appComponent, responseModule, runnableSource);
  }
}
