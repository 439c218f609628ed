package ads.client;

import java.util.Set;

public final class CacheServiceComponent implements Source {
  public final AppComponent appComponent;
  public Provider2<EventAdapter> eventAdapterProvider;
  public Provider2<Runnable> runnableProvider;
  public Provider2<ResponseMetadata> responseMetadataProvider;
  public Provider2<AdResponse> adResponseProvider;
  public Provider2<Set<ValueExecutor<AdEventListener>>> eventListenersProvider;
  public Provider2<AdEventEmitter> eventEmitterProvider;
  public Provider2<Set<ValueExecutor<AdLoadListener>>> loadListenersProvider;
  public Provider2<AdLoadedEmitter> loadedEmitterProvider;
  public Provider2<String> responseStringProvider;
  public Provider2<DefaultConfigEntry> configEntryProvider;

  public CacheServiceComponent(
      AppComponent appComponent, AdResponseModule responseModule, RunnableSource runnableSource) {
    this.appComponent = appComponent;
    eventAdapterProvider = new EventAdapterFactory(runnableSource);
    runnableProvider = new RunnableFactory(runnableSource);
    responseMetadataProvider = ResponseMetadataFactory.create(responseModule);
    adResponseProvider = AdResponseFactory.create(responseModule);

    ProviderSetBuilder eventListenersBuilder = ProviderSetBuilder.builder(0, 2);
    eventListenersBuilder.addCollectionProvider(AppComponent.eventListenerSet(this.appComponent));
    eventListenersBuilder.addCollectionProvider(
        AppComponent.extraEventListenerSet(this.appComponent));
    eventListenersProvider = eventListenersBuilder.build();
    eventEmitterProvider = DoubleCheck2.provider(AdEventEmitterFactory.create(eventListenersProvider));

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
    loadedEmitterProvider = DoubleCheck2.provider(AdLoadedEmitterFactory.create(loadListenersProvider));

    responseStringProvider = ResponseStringFactory.create(responseModule);
    Provider2 appModuleProvider =
        ComponentProviders.providerFor(this.appComponent.appModule);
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
    Preconditions.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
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
