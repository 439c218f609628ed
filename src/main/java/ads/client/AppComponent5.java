/*
 * Assembles a graph of providers whose final node yields a future ParamsPayload for an ad request.
 * The constructor sets packageNameProvider and then calls initialize, which assigns the other
 * fields in dependency order. Each factory receives fields that were already assigned above it.
 * Device, app and request signals are gathered into one 23-entry provider set and handed to a
 * QualitySignalCollector. That collector is combined with configChainProvider into
 * bundleListenableProvider, which feeds snapshotProvider and then snapshotsProvider. createLoader
 * reads only snapshotsProvider, so the whole graph is reached through that one field.
 */
package ads.client;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppComponent5 extends LoaderFactory5 {
  /**
   * The AppComponent passed to the constructor; initialize reads the module's source providers
   * through static AppComponent getters rather than through this field.
   */
  public final AppComponent module;

  public Provider2<String> packageNameProvider;

  public Provider2<ClientConfig> sessionProvider;

  public Provider2<Context> contextProvider;

  public Provider2<String> appIdProvider;

  public Provider2<Integer> intProvider;

  public Provider2<String> nonNullStringProvider;

  public Provider2<RequestContext> requestContextProvider;

  public Provider2<TripleProviders> signalsProvider;

  public Provider2<TripleProviders> rendererProvider;

  public Provider2<Map<ComponentType, TripleProviders>> signalMapProvider;

  public Provider2<ListenerDispatcher> listenerDispatcherProvider;

  public Provider2<Set<ValueExecutor<Observer>>> observerSetProvider;

  public Provider2<Context> appContextProvider;

  public Provider2<EventsConfig> eventsConfigProvider;

  /**
   * Raw-typed; holds the one-entry set containing TtcInfoProvider, which is passed to
   * TaskTimerFactory.
   */
  public Provider2 ttcInfoSetProvider;

  public Provider2<TaskTimer> taskTimerProvider;

  public Provider2<ValueExecutor<Observer>> observerHolderProvider;

  public Provider2<CompositeAdListener> configProvider;

  public Provider2<Set<ValueExecutor<Observer>>> loggerSetProvider;

  public Provider2<PlayerStateHolder> playerStateProvider;

  public Provider2<RenderTimingListener> renderTimingProvider;

  public Provider2<ValueExecutor<Observer>> allObserversProvider;

  public Provider2<Set<ValueExecutor<Observer>>> listenerSetProvider;

  /**
   * Raw-typed; wraps listenerSetProvider through AdErrorNotifierFactory and is one of the inputs
   * to configChainProvider.
   */
  public Provider2 setProvider;

  public Provider2<ConfigChain> configChainProvider;

  public Provider2<ContextRef> cookieSourceProvider;

  public Provider2<NetHeaderProvider> cookieStoreProvider;

  public Provider2<AdIcon> iconProvider;

  public Provider2<AdSlot> adSlotProvider;

  public Provider2<SystemClockSource> clockProvider;

  public Provider2<AdEventTracker> adMapProvider;

  public Provider2<String> stringProvider;

  public Provider2<AdSessionTracker> sessionTrackerProvider;

  public Provider2<RequestSignalsProvider> requestSignalsProvider;

  public Provider2<AdState> adStateProvider;

  public Provider2<ServiceFutureSupplier> futureSupplierProvider;

  public Provider2<AdSlotSignalSource> adSlotSignalProvider;

  public Provider2<Set<String>> stringSetProvider;

  public Provider2<DispatcherSource> dispatcherProvider;

  public Provider2<ContextServiceProvider> contextServiceProvider;

  /**
   * Raw-typed; built from stringSetProvider and added as one of the 23 entries of the task set.
   */
  public Provider2 stringSetFactory;

  public Provider2<Bundle> bundleProvider;

  public Provider2<BundleResultProvider> bundleResultProvider;

  public Provider2<SessionInfoLoader> sessionInfoProvider;

  public Provider2<ApplicationInfo> applicationInfoProvider;

  public Provider2<PackageInfo> packageInfoProvider;

  public Provider2<PackageInfoBundler> packageInfoBundlerProvider;

  public Provider2<NamedServiceProvider> packageNameBundleProvider;

  public Provider2<AudioStateSignalProvider> audioSignalProvider;

  public Provider2<RequestOptions> requestOptionsProvider;

  public Provider2<ListenableFuture<String>> listenableStringProvider;

  public Provider2<AdRequestProvider> adRequestProvider;

  public Provider2<DynamiteFlagsProvider> flagsProvider;

  public Provider2<BatterySignalSource> taskLoaderProvider;

  public Provider2<Reporter> reporterProvider;

  public Provider2<StorageSignalSource> signalsSourceProvider;

  public Provider2<ScheduledTaskProvider> scheduledTaskProvider;

  public Provider2<RewardedProviderFactory> rewardedProvider;

  public Provider2<BundleTaskProvider> bundleTaskProvider;

  public Provider2<String> stringProvider2;

  public Provider2<TaskProvider> taskProvider;

  public Provider2<Set<StateSource<? extends Callback3<Bundle>>>> taskSetProvider;

  public Provider2<QualitySignalCollector<Bundle>> dispatcherHolderProvider;

  public Provider2<ListenableFuture<Bundle>> bundleListenableProvider;

  public Provider2<ListenableFuture<String>> stringListenableProvider;

  public Provider2<ClientConfig2> clientConfigProvider;

  public Provider2<ListenableFuture<RewardedAdParams>> snapshotProvider;

  public Provider2<ListenableFuture<ParamsPayload>> snapshotsProvider;

  /**
   * Only module is kept as a field; the other modules are read during construction and are not
   * stored.
   */
  public AppComponent5(AppComponent module, PlaceholderHolder3 holderModule,
      AdRequestConfig configModule, ConfigSource launderModule,
      ProvidersModule providersModule) {
    super();
    this.module = module;
    // Assigned before initialize because sessionProvider and packageNameBundleProvider are built
    // from it; if initialize ran first, those factories would receive null.
    packageNameProvider = SourceValueFactory.create(configModule);
    initialize(module, holderModule, configModule, launderModule, providersModule);
  }

  /**
   * A factory gets the value a field holds at the moment of the call, so moving a line above the
   * assignment of a field it reads would pass null into that factory.
   */
  private void initialize(final AppComponent module, final PlaceholderHolder3 holderModule,
      final AdRequestConfig AdRequestConfigModule, final ConfigSource launderModule,
      final ProvidersModule providersModule) {
    // Session config comes from holderModule, the module's session source and the package name.
    // contextProvider, iconProvider, requestOptionsProvider and clientConfigProvider are all
    // derived from it through holderModule.
    this.sessionProvider = DoubleCheck2.provider(SessionProvider.create(holderModule, AppComponent.getSessionSourceProvider(module), packageNameProvider));
    this.contextProvider = ChannelFactory.create(holderModule, sessionProvider);

    this.appIdProvider = PrimaryStringFactory.create(contextProvider);

    this.intProvider = DoubleCheck2.provider(EventLogSettingsFactory.create());
    this.nonNullStringProvider = DoubleCheck2.provider(NonNullStringProvider.getInstance());

    // The request context combines the module's context and ad-size providers with the app id, the
    // event log setting and the non-null string, all of which are assigned just above.
    this.requestContextProvider = DoubleCheck2.provider(ContextProviderModule.create(AppComponent.getContextProvider(module), appIdProvider, AppComponent.getAdSizeInfoProvider(module), intProvider, nonNullStringProvider));
    this.signalsProvider = DoubleCheck2.provider(SignalsHolderFactory.create());
    this.rendererProvider = DoubleCheck2.provider(RendererHolderFactory.create());

    // Map sized for exactly two entries, SIGNALS and RENDERER, each backed by its own holder
    // provider; the dispatcher below receives the map keyed by ComponentType.
    MapBuilder builder = MapFactory.builderWithSize(2);
    builder.put(ComponentType.SIGNALS, signalsProvider);
    builder.put(ComponentType.RENDERER, rendererProvider);
    this.signalMapProvider = builder.build();
    this.listenerDispatcherProvider = ListenerDispatcherFactory.create(requestContextProvider, signalMapProvider);

    // The (Provider2) casts on ChannelProvider.getInstance() are unchecked, so a mismatch between
    // what it supplies and what a factory expects would surface only when get is called.
    this.observerSetProvider = DoubleCheck2.provider(ListenerDispatcherSetFactory.create((Provider2) ChannelProvider.getInstance(), listenerDispatcherProvider));

    this.appContextProvider = DoubleCheck2.provider(ContextFactory.create(AdRequestConfigModule, contextProvider));

    this.eventsConfigProvider = DoubleCheck2.provider(TaskStateProvider.create(appContextProvider, appIdProvider));

    // builder(1, 0) reserves room for one individual provider and no collection providers, which
    // matches the single TtcInfoProvider added.
    ProviderSetBuilder setBuilder = ProviderSetBuilder.builder(1, 0);
    setBuilder.addProvider(TtcInfoProvider.getInstance());
    this.ttcInfoSetProvider = setBuilder.build();

    // The task timer depends on the events config, which itself needs appContextProvider and
    // appIdProvider, so those must exist first.
    this.taskTimerProvider = DoubleCheck2.provider(TaskTimerFactory.create(eventsConfigProvider, ttcInfoSetProvider, AppComponent.getStoreProvider(module)));

    this.observerHolderProvider = DoubleCheck2.provider(ObserverHolderFactory.create(taskTimerProvider, (Provider2) ChannelProvider.getInstance()));
    this.configProvider = DoubleCheck2.provider(StoreFactory.create(AppComponent.getListenerRegistryProvider(module), AppComponent.getSelfProvider(module)));
    this.loggerSetProvider = ObserverSetFactory.create(providersModule, configProvider, (Provider2) ChannelProvider.getInstance());

    this.playerStateProvider = DoubleCheck2.provider(DefaultInstanceProvider.getInstance());
    this.renderTimingProvider = ModelProvider.create(playerStateProvider);
    this.allObserversProvider = DoubleCheck2.provider(ObserverFactory.create(renderTimingProvider, (Provider2) ChannelProvider.getInstance()));

    // builder(2, 2) takes two collection providers and two individual providers.
    // observerSetProvider and loggerSetProvider each contribute a whole set, while
    // observerHolderProvider and allObserversProvider each add one element. The counts must match
    // the add calls.
    ProviderSetBuilder setBuilder2 = ProviderSetBuilder.builder(2, 2);
    setBuilder2.addCollectionProvider(observerSetProvider);
    setBuilder2.addProvider(observerHolderProvider);
    setBuilder2.addCollectionProvider(loggerSetProvider);
    setBuilder2.addProvider(allObserversProvider);
    this.listenerSetProvider = setBuilder2.build();
    // configChainProvider takes this wrapped listener set, ChannelProvider and the module's
    // scheduled executor. It is later shared by bundleListenableProvider,
    // stringListenableProvider, snapshotProvider and snapshotsProvider.
    this.setProvider = AdErrorNotifierFactory.create(listenerSetProvider);

    this.configChainProvider = DoubleCheck2.provider(SchedulingServiceFactory.create(ChannelProvider.getInstance(), AppComponent.getScheduledExecutorProvider(module), setProvider));
    // Built from the module's context through ContextProvider; the cookie store made from it is
    // used only by snapshotsProvider.
    this.cookieSourceProvider = new ContextProvider(AppComponent.getContextProvider(module));
    this.cookieStoreProvider = new NetHeaderProviderFactory((Provider2) ChannelProvider.getInstance(), cookieSourceProvider);

    this.iconProvider = ClientFactory.create(holderModule, sessionProvider);
    this.adSlotProvider = AdSlotFactory.create(AdRequestConfigModule);
    // clockProvider, adMapProvider and stringProvider form a chain over the module's store
    // provider, the icon and the ad slot. requestSignalsProvider then consumes all three together
    // with the session tracker.
    this.clockProvider = DoubleCheck2.provider(CacheServiceProvider.create(AppComponent.getStoreProvider(module), iconProvider, adSlotProvider));
    this.adMapProvider = DoubleCheck2.provider(StringProviderFactory.create(AppComponent.getStoreProvider(module), clockProvider));
    this.stringProvider = StringFactory.create(AdRequestConfigModule, adMapProvider);
    this.sessionTrackerProvider = DoubleCheck2.provider(TokenProvider.create(contextProvider, iconProvider));
    this.requestSignalsProvider = RequestSignalsProviderFactory.create(stringProvider, AppComponent.getSecondaryStringProvider(module), adMapProvider, sessionTrackerProvider, adSlotProvider);
    this.adStateProvider = SettingsProvider.create(AppComponent.getSignalSourceProvider(module), adSlotProvider, contextProvider, AppComponent.getSignalConfigProvider(module));
    this.futureSupplierProvider = ErrorHandlerFactory.create(adSlotProvider);
    this.adSlotSignalProvider = AdSlotSignalFactory.create(ChannelProvider.getInstance(), adSlotProvider);
    // A one-element string set built from a fresh DefaultFeatureNameFactory. stringProvider2 below
    // creates its own separate factory and wrapper, so the two do not share a provider instance.
    this.stringSetProvider = DoubleCheck2.provider(ProviderSetBuilder.<String>builder(1, 0).addProvider(DefaultFeatureNameFactory.create()).build());
    this.dispatcherProvider = ClientSettingsFactory.create(ChannelProvider.getInstance(), contextProvider, stringSetProvider);
    this.contextServiceProvider = ClientInfoFactory.create(appContextProvider, ChannelProvider.getInstance());
    this.stringSetFactory = StringSetHolder.create(stringSetProvider);
    this.bundleProvider = BundleFactory.create(AdRequestConfigModule);
    this.bundleResultProvider = BundleProviderFactory.create(ChannelProvider.getInstance(), bundleProvider);
    this.sessionInfoProvider = SessionInfoLoaderFactory.create(contextProvider, ChannelProvider.getInstance());
    this.applicationInfoProvider = ApplicationInfoProvider.create(appContextProvider);
    // packageInfoProvider reads applicationInfoProvider, and both feed packageInfoBundlerProvider
    // and later snapshotProvider.
    this.packageInfoProvider = DoubleCheck2.provider(ApplicationInfoFactory2.create(appContextProvider, applicationInfoProvider));

    this.packageInfoBundlerProvider = AppInfoFactory.create(applicationInfoProvider, packageInfoProvider);
    this.packageNameBundleProvider = NamedServiceProvider.create(AppComponent.getContextProvider(module), packageNameProvider);
    this.audioSignalProvider = AudioStateSignalProviderFactory.create(ChannelProvider.getInstance(), contextProvider);
    this.requestOptionsProvider = ModuleProvider.create(holderModule, sessionProvider);
    // Derived from requestOptionsProvider, which comes from the same session provider as the other
    // holderModule-based providers.
    this.listenableStringProvider = DoubleCheck2.provider(RequestOptionsTaskFactory.create(requestOptionsProvider, contextProvider, ChannelProvider.getInstance()));
    this.adRequestProvider = ExecutorProviderFactory.create(listenableStringProvider, (Provider2) ChannelProvider.getInstance());
    this.flagsProvider = DynamiteFlagsProviderFactory.create(ChannelProvider.getInstance(), contextProvider, AppComponent.getAdSizeInfoProvider(module));

    this.taskLoaderProvider = BatterySignalSourceFactory.create(ChannelProvider.getInstance(), contextProvider);
    this.reporterProvider = ReporterFactory.create(ChannelProvider.getInstance());
    this.signalsSourceProvider = StorageSignalSourceFactory.create(AppComponent.getSignalConfigProvider(module), ChannelProvider.getInstance(), contextProvider);
    this.scheduledTaskProvider = DependencyFactory.create(ChannelProvider.getInstance());
    this.rewardedProvider = RewardedProviderFactoryProvider.create(ChannelProvider.getInstance(), AppComponent.getStoreViewProvider(module));
    this.bundleTaskProvider = BundleTaskProviderFactory.create((Provider2) ChannelProvider.getInstance(), AppComponent.getSignalConfigProvider(module));
    this.stringProvider2 = DoubleCheck2.provider(DefaultFeatureNameFactory.create());
    this.taskProvider = TaskProviderFactory.create(ChannelProvider.getInstance(), AppComponent.getScheduledExecutorProvider(module), stringProvider2, AppComponent.getTaskSourceProvider(module), appContextProvider, adSlotProvider);
    // builder(23, 0) sizes the set for exactly the 23 individual providers added below, two of
    // which (signal source and context holder) come straight from the module. Adding or removing
    // an entry means changing this count.
    ProviderSetBuilder setBuilder3 = ProviderSetBuilder.builder(23, 0);
    setBuilder3.addProvider(requestSignalsProvider);
    setBuilder3.addProvider(adStateProvider);
    setBuilder3.addProvider(futureSupplierProvider);
    setBuilder3.addProvider(adSlotSignalProvider);
    setBuilder3.addProvider(dispatcherProvider);
    setBuilder3.addProvider(contextServiceProvider);
    setBuilder3.addProvider(stringSetFactory);
    setBuilder3.addProvider(bundleResultProvider);
    setBuilder3.addProvider(sessionInfoProvider);
    setBuilder3.addProvider(this.packageInfoBundlerProvider);
    setBuilder3.addProvider(packageNameBundleProvider);
    setBuilder3.addProvider(audioSignalProvider);
    setBuilder3.addProvider(adRequestProvider);
    setBuilder3.addProvider(flagsProvider);
    setBuilder3.addProvider(AppComponent.getSignalSourceProvider(module));
    setBuilder3.addProvider(taskLoaderProvider);
    setBuilder3.addProvider(AppComponent.getContextHolderProvider(module));
    setBuilder3.addProvider(reporterProvider);
    setBuilder3.addProvider(signalsSourceProvider);
    setBuilder3.addProvider(scheduledTaskProvider);
    setBuilder3.addProvider(rewardedProvider);
    setBuilder3.addProvider(bundleTaskProvider);
    setBuilder3.addProvider(taskProvider);
    this.taskSetProvider = setBuilder3.build();
    // The double cast presents ChannelProvider as a Provider2<Executor>. The collector is built
    // from that executor and the 23-entry set, with T fixed to Bundle.
    this.dispatcherHolderProvider = BundleDispatcherFactory.create((Provider2<Executor>) (Provider2) ChannelProvider.getInstance(), taskSetProvider);
    // snapshotProvider takes this bundle future along with app info, package info, the app id, ad
    // size info and the cookie string future.
    this.bundleListenableProvider = DoubleCheck2.provider(TaskHolderFactory.create(configChainProvider, dispatcherHolderProvider));
    this.stringListenableProvider = DoubleCheck2.provider(CookieTaskProvider.create(configChainProvider, appContextProvider));

    this.clientConfigProvider = ClientFactory2.create(holderModule, sessionProvider);
    this.snapshotProvider = DoubleCheck2.provider(RequestProvider.create(configChainProvider, bundleListenableProvider, AppComponent.getAdSizeInfoProvider(module), applicationInfoProvider, appIdProvider, StringListProvider.getInstance(), packageInfoProvider, stringListenableProvider, clientConfigProvider, nonNullStringProvider));
    // Final node: CompositeProvider joins configChainProvider, the cookie store and the snapshot
    // future into the ParamsPayload future.
    this.snapshotsProvider = DoubleCheck2.provider(new CompositeProvider(configChainProvider, cookieStoreProvider, snapshotProvider));
  }

  @Override
  public final ListenableFuture<ParamsPayload> createLoader() {
    return snapshotsProvider.get();
  }

}
