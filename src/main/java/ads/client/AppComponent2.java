/*
 * Wires the per-ad object graph in the constructor and hands its parts out through the getters.
 * Listener sets are built the same way several times: listeners from the RendererComponent plus
 * one local provider go into a ProviderSetBuilder, and the built set feeds a broadcaster factory
 * wrapped in DoubleCheck2.provider. The backend module then feeds the rendering pipeline and the
 * click gate, and finally the native ad engine that sits behind the late-bound sink. Every getter
 * reads a provider built here, so the constructor must finish first.
 */
package ads.client;

public final class AppComponent2 extends BaseRecord {
   public Provider2 configProvider;
   public Provider2 contextProvider;
   public Provider2 storageProvider;
   public Provider2 cacheLoader;
   public Provider2 cacheLoaders;
   public Provider2 statsProvider;
   public Provider2 cacheStore;
   public Provider2 eventSinks;
   public Provider2 clockProvider;
   public Provider2 keyReader;
   public Provider2 keyReaders;
   public Provider2 settingsProvider;
   public Provider2 listener;
   public Provider2 listeners;
   public Provider2 diskCache;
   public Provider2 tracker;
   public Provider2 trackers;
   public Provider2 dispatcherProvider;
   public Provider2 handler;
   public Provider2 handlers;
   public Provider2 router;
   public Provider2 clock;
   public Provider2 retryPolicy;
   public Provider2 sessionFactory;
   public Provider2 sessionFactories;
   public Provider2 sessionStore;
   public Provider2 requestFactory;
   public Provider2 responseFactory;
   public Provider2 connectionFactory;
   public Provider2 pipeline;
   public Provider2 executor;
   public Provider2 scheduler;
   public Provider2 logger;
   public Provider2 monitor;
   public Provider2 appName;
   public Provider2 sink;
   public Provider2 reporter;
   public Provider2 metrics;
   public Provider2 notifier;
   public Provider2 throttler;
   public Provider2 auditor;
   public Provider2 uploader;
   /**
    * Created fresh in the constructor and passed only to the overlay lifecycle listener factory at
    * handler.
    */
   public Placeholder6 sessionRegistry;
   /**
    * Supplies the shared listener, context and view binder providers; its appComponent supplies
    * the executor, clock and ad size providers.
    */
   public final RendererComponent appModule;
   public Provider2 writer;
   public Provider2 writers;
   public Provider2 snapshotProvider;
   public Provider2 policyProvider;

   public AppComponent2(RendererComponent component, AdContext adContext, KeyHolder2 adRequest, BackendModule valueSource) {
      this.sessionRegistry = new Placeholder6();
      this.appModule = component;
      // The two builder arguments equal the number of addProvider and addCollectionProvider calls
      // that follow, here 0 and 2. Every builder below keeps that match, so adding a listener
      // means raising the matching count.
      ProviderSetBuilder eventSinkBuilder = ProviderSetBuilder.builder(0, 2);
      eventSinkBuilder.addCollectionProvider(RendererComponent.getServiceImpressionListenersProvider(this.appModule));
      eventSinkBuilder.addCollectionProvider(RendererComponent.getModuleImpressionListenersProvider(this.appModule));
      this.eventSinks = eventSinkBuilder.build();
      // configProvider turns the impression listener set into the signal collector;
      // getAdListenerAdapter also reads the raw set.
      this.configProvider = DoubleCheck2.provider(SetOfProviders.create(this.eventSinks));
      this.storageProvider = StorageProviderFactory.create(adContext);
      this.contextProvider = AdRequestInfoFactory.create(adContext);
      // cacheStore combines the storage, request context and web view creator providers. It is
      // shared by the four per-ad listeners built next (cacheLoader, keyReader, writer and
      // tracker), and each of them is paired with ChannelProvider's instance.
      this.cacheStore = DoubleCheck2.provider(ProviderTripleFactory.create(this.storageProvider, this.contextProvider, RendererComponent.getWebViewCreatorProvider(this.appModule)));
      this.cacheLoader = DispatcherProvider.create(this.cacheStore, (Provider2) ChannelProvider.getInstance());
      // Open listeners: builder(2, 2) holds the consent listener and cacheLoader plus two
      // collections, and the set feeds the ad event notifier.
      ProviderSetBuilder cacheLoaderBuilder = ProviderSetBuilder.builder(2, 2);
      cacheLoaderBuilder.addProvider(RendererComponent.getConsentOpenListenerProvider(this.appModule));
      cacheLoaderBuilder.addCollectionProvider(RendererComponent.getServiceOpenListenersProvider(this.appModule));
      cacheLoaderBuilder.addCollectionProvider(RendererComponent.getModuleOpenListenersProvider(this.appModule));
      cacheLoaderBuilder.addProvider(this.cacheLoader);
      this.cacheLoaders = cacheLoaderBuilder.build();
      this.statsProvider = DoubleCheck2.provider(AdEventNotifierFactory.create(this.cacheLoaders));
      this.keyReader = ServiceFactory9.create(this.cacheStore, (Provider2) ChannelProvider.getInstance());
      // Close listeners: builder(3, 2) holds two component listeners plus keyReader, and the set
      // becomes the click broadcaster.
      ProviderSetBuilder keyReaderBuilder = ProviderSetBuilder.builder(3, 2);
      keyReaderBuilder.addProvider(RendererComponent.getConsentCloseListenerProvider(this.appModule));
      keyReaderBuilder.addProvider(RendererComponent.getAdLoaderCloseListenerProvider(this.appModule));
      keyReaderBuilder.addCollectionProvider(RendererComponent.getServiceCloseListenersProvider(this.appModule));
      keyReaderBuilder.addCollectionProvider(RendererComponent.getModuleCloseListenersProvider(this.appModule));
      keyReaderBuilder.addProvider(this.keyReader);
      this.keyReaders = keyReaderBuilder.build();
      this.settingsProvider = DoubleCheck2.provider(SetBindingFactory.create(this.keyReaders));
      this.writer = ExecutorBoundProvider.create(this.cacheStore, (Provider2) ChannelProvider.getInstance());
      // App event listeners follow the same 3-and-2 shape; the resulting dispatcher is also passed
      // to the pipeline.
      ProviderSetBuilder writerBuilder = ProviderSetBuilder.builder(3, 2);
      writerBuilder.addProvider(RendererComponent.getConsentAppEventListenerProvider(this.appModule));
      writerBuilder.addProvider(RendererComponent.getAdLoaderAppEventListenerProvider(this.appModule));
      writerBuilder.addCollectionProvider(RendererComponent.getServiceAppEventListenersProvider(this.appModule));
      writerBuilder.addCollectionProvider(RendererComponent.getModuleAppEventListenersProvider(this.appModule));
      writerBuilder.addProvider(this.writer);
      this.writers = writerBuilder.build();
      this.snapshotProvider = DoubleCheck2.provider(ListenerSetProvider.create(this.writers));
      // clockProvider is assigned inside this call. It holds the pending flusher built from the
      // request context and the web view creator, and listener wraps it for the reward set below.
      this.listener = ExecutorBoundFactory.create(this.clockProvider = DoubleCheck2.provider(PendingFlusherFactory.create(this.contextProvider, RendererComponent.getWebViewCreatorProvider(this.appModule))), (Provider2) ChannelProvider.getInstance());
      ProviderSetBuilder listenerBuilder = ProviderSetBuilder.builder(1, 1);
      listenerBuilder.addCollectionProvider(RendererComponent.getModuleRewardListenersProvider(this.appModule));
      listenerBuilder.addProvider(this.listener);
      this.listeners = listenerBuilder.build();
      this.diskCache = DoubleCheck2.provider(SetProviderFactory.create(this.listeners));
      this.tracker = DispatcherProvider.create(this.cacheStore, (Provider2) ChannelProvider.getInstance());
      // Video listeners: builder(5, 3) covers the viewability, render monitor, ad loader and
      // consent listeners plus tracker, and three collections. The set becomes the load
      // broadcaster that the engine and getAdListenerAdapter use.
      ProviderSetBuilder trackerBuilder = ProviderSetBuilder.builder(5, 3);
      trackerBuilder.addProvider(RendererComponent.getViewabilityVideoListenerProvider(this.appModule));
      trackerBuilder.addProvider(RendererComponent.getRenderMonitorVideoListenerProvider(this.appModule));
      trackerBuilder.addProvider(RendererComponent.getAdLoaderVideoListenerProvider(this.appModule));
      trackerBuilder.addCollectionProvider(RendererComponent.getServiceVideoListenersProvider(this.appModule));
      trackerBuilder.addCollectionProvider(RendererComponent.getModuleExtraVideoListenersProvider(this.appModule));
      trackerBuilder.addCollectionProvider(RendererComponent.getModuleVideoListenersProvider(this.appModule));
      trackerBuilder.addProvider(RendererComponent.getConsentVideoListenerProvider(this.appModule));
      trackerBuilder.addProvider(this.tracker);
      this.trackers = trackerBuilder.build();
      this.policyProvider = DoubleCheck2.provider(AdLoadEmitterProvider.create(this.trackers));
      // The scheduler reads the ad event notifier, so statsProvider must already exist; the
      // scheduler and sessionRegistry then feed the overlay lifecycle listener.
      this.dispatcherProvider = DoubleCheck2.provider(AdSchedulerFactory.create(this.statsProvider));
      this.handler = OverlayLifecycleListenerFactory.create(this.sessionRegistry, this.dispatcherProvider);
      ProviderSetBuilder handlerBuilder = ProviderSetBuilder.builder(1, 1);
      handlerBuilder.addCollectionProvider(RendererComponent.getModuleOverlayListenersProvider(this.appModule));
      handlerBuilder.addProvider(this.handler);
      this.handlers = handlerBuilder.build();
      this.router = DoubleCheck2.provider(OverlayListenersFactory.create(this.handlers));
      // clock comes from the ad request. retryPolicy casts it back to ResultProviderFactory, so it
      // relies on create returning that exact type.
      this.clock = ResultProviderFactory.create(adRequest);
      this.retryPolicy = new NativeVideoEventsFactory((ResultProviderFactory)this.clock);
      // The backend factory, running on the app-wide executor, joins the module's ad event
      // listeners.
      this.sessionFactory = new BackendFactory(valueSource, this.retryPolicy, AppComponent.getExecutorProvider(this.appModule.appComponent));
      ProviderSetBuilder sessionFactoryBuilder = ProviderSetBuilder.builder(1, 1);
      sessionFactoryBuilder.addCollectionProvider(RendererComponent.getModuleAdEventListenersProvider(this.appModule));
      sessionFactoryBuilder.addProvider(this.sessionFactory);
      this.sessionFactories = sessionFactoryBuilder.build();
      this.sessionStore = DoubleCheck2.provider(AdListenerBroadcasterFactory.create(this.sessionFactories));
      // These three views of the backend module feed the pipeline, together with the dispatcher,
      // the click broadcaster, resources, context, ad size and view binder.
      this.requestFactory = new DelegatingProvider(valueSource);
      this.responseFactory = new BackendProviderFactory(valueSource);
      this.connectionFactory = new SupplierAdapter(valueSource);
      this.pipeline = DoubleCheck2.provider(new ComponentFactory(this.requestFactory, this.responseFactory, this.connectionFactory, this.snapshotProvider, this.settingsProvider, RendererComponent.getResourcesContextProvider(this.appModule), this.contextProvider, AppComponent.getAdSizeInfoProvider(this.appModule.appComponent), RendererComponent.getViewBinderProvider(this.appModule)));
      this.executor = new RendererProviderFactory(valueSource, this.pipeline);
      this.scheduler = DoubleCheck2.provider(new ProviderFactory7(this.contextProvider));
      this.logger = new MediationFactory(valueSource);
      // The click gate is not wrapped in DoubleCheck2.provider; the auditor and the engine read
      // it.
      this.monitor = ClickGateFactory.create(RendererComponent.getResourcesContextProvider(this.appModule), RendererComponent.getSettingsStoreProvider(this.appModule), RendererComponent.getViewBinderProvider(this.appModule), this.scheduler, this.clock, this.logger, AppComponent.getExecutorProvider(this.appModule.appComponent), (Provider2) ChannelProvider.getInstance());
      this.appName = StringProvider.create(adContext);
      // The sink is handed out before it is built, since its own graph depends on providers that take it.
      this.sink = new LateBoundFactory();
      // reporter, metrics, notifier, throttler and auditor all receive sink while it has no
      // delegate yet. None of them is asked for a value inside this constructor, so the cycle is
      // never entered before setDelegate.
      this.reporter = DoubleCheck2.provider(ProviderBundleFactory.create(this.appName, this.sink, this.clock));
      this.metrics = DoubleCheck2.provider(ConfiguredAdComponentFactory.create(this.appName, this.sink, this.clock));
      this.notifier = DoubleCheck2.provider(ProviderFactory2.create(this.appName, this.sink, this.clock));
      this.throttler = DoubleCheck2.provider(PresenterHandlerFactory.create(this.sink, this.clock));
      this.auditor = DoubleCheck2.provider(ClickGateHandlerFactory.create(RendererComponent.getContextProvider(this.appModule), this.clock, this.monitor, this.sink));
      this.uploader = ServiceToggleFactory.create(adRequest, RendererComponent.getContextProvider(this.appModule), RendererComponent.getViewBinderProvider(this.appModule));
      // Closes the cycle: the engine takes almost every provider above, including the five that
      // hold sink, and becomes sink's delegate. Reads through sink reach the engine only after
      // this line.
      LateBoundFactory.setDelegate(this.sink, DoubleCheck2.provider(NativeAdEngineFactory.create(AppComponent.getExecutorProvider(this.appModule.appComponent), this.clock, this.executor, this.monitor, this.scheduler, RendererComponent.getRequestParametersProvider(this.appModule), this.reporter, this.metrics, this.notifier, this.throttler, this.auditor, this.uploader, AppComponent.getClockProvider(this.appModule.appComponent), AppComponent.getAdSizeInfoProvider(this.appModule.appComponent), RendererComponent.getContextProvider(this.appModule), this.storageProvider, this.contextProvider, this.configProvider, this.policyProvider, this.appName)));
   }

   @Override
   public final SignalCollector getSignalCollector() {
      // Each single-object getter casts the value of one provider built in the constructor; a type
      // mismatch shows up as a ClassCastException at call time.
      return (SignalCollector)this.configProvider.get();
   }

   @Override
   public final AdEventNotifier getAdEventNotifier() {
      return (AdEventNotifier)this.statsProvider.get();
   }

   @Override
   public final AdClickBroadcaster getAdClickBroadcaster() {
      return (AdClickBroadcaster)this.settingsProvider.get();
   }

   @Override
   public final AdEventDispatcher getAdEventDispatcher() {
      return (AdEventDispatcher)this.snapshotProvider.get();
   }

   @Override
   public final AdListenerAdapter getAdListenerAdapter() {
      // Builds a new adapter on each call from seven parts, wrapping the raw impression listener
      // set in a fresh DependencySet each time.
      return new AdListenerAdapter((AdClickBroadcaster)this.settingsProvider.get(), new DependencySet((java.util.Set)this.eventSinks.get()), (AdEventNotifier)this.statsProvider.get(), (AdLoadedBroadcaster)this.policyProvider.get(), (AdEventDispatcher)this.snapshotProvider.get(), (LifecycleListenerSet)this.router.get(), (AdListenerBroadcaster)this.sessionStore.get());
   }

   @Override
   public final EventBroadcaster getEventBroadcaster() {
      return (EventBroadcaster)this.diskCache.get();
   }

   /** The served native ad: the one reporter builds from the app name, sink and clock. */
   @Override
   public final NativeAdData getResult() {
      return (NativeAdData)this.reporter.get();
   }

   @Override
   public final EventSink getEventSink() {
      // Resolves through the late-bound sink to the engine that was set as its delegate at the end
      // of the constructor.
      return (EventSink)this.sink.get();
   }

   /**
    * Delegates to the four-argument constructor; token does not reach the graph.
    */
   public AppComponent2(RendererComponent component, AdContext adContext, KeyHolder2 adRequest, BackendModule valueSource, ComponentToken token) {
      this(component, adContext, adRequest, valueSource);
   }
}
