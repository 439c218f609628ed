/*
 * Builds the application-wide object graph of the ads client: the constructor turns five modules
 * into providers, wires each provider into the ones that need it, and stores them in public
 * fields. The static accessors return those fields to other components, and the overridden methods
 * hand out objects from the providers, or new builders and sessions that receive this component.
 * Fields are assigned in dependency order, since each factory captures the provider values present
 * when it is built.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;
import ads.signals.internal.SignalConfig;
import app.signature.time.Clock;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends AppComponent3 {
  /**
   * Built from stringModule; the same provider object is also stored as the reporting, ad manager
   * and first-party loader config, so all four yield the same config.
   */
  public Provider2<ClientConfig> clientConfigProvider;

  /**
   * Feeds getAdManager; it takes six providers, all assigned earlier in the constructor.
   */
  public Provider2<AdManagerImpl> adManagerProvider;

  /** The per-feature configurations and web view parts the ad rendering component reads from the root. */
  public Provider2<Long> renderingConfigProvider;
  public Provider2<String> consentConfigProvider;
  public Provider2<ClientConfig> reportingConfigProvider;
  public Provider2 webViewCacheProvider;
  public Provider2<String> webViewClientProvider;
  public Provider2<ClientConfig> adManagerConfigProvider;
  public Provider2<ClientConfig> firstPartyLoaderConfigProvider;

  /**
   * Wraps this component itself; callbackMapperProvider receives it, so it is assigned before that
   * line.
   */
  public Provider2<AppComponent3> selfProvider;

  /**
   * Made from the context, ad size and client config providers, which is why clientConfigProvider
   * is assigned first.
   */
  public Provider2<EnvironmentInfo> environmentInfoProvider;

  /**
   * Assigned first in the constructor because the callback dispatcher and the four single load
   * listeners take it.
   */
  public Provider2<Executor> executorProvider;

  /**
   * A TimingTracker built over storeProvider by TimingTrackerFactory.
   */
  public Provider2<TimingTracker> storeReaderProvider;

  public AppComponent(AdapterModule adapterModule, StringModule stringModule, AdTrackerModule adTrackerModule,
      DataModule dataModule, GmsModule gmsModule) {
    // getModule returns this; it is the StringModule passed in, which most factories below also
    // take directly.
    this.module = stringModule;
    // The executor and thread factory come first: later factories receive these providers as
    // arguments, and a field read before its assignment would hand them null.
    executorProvider = DoubleCheck2.provider(ExecutorFactory.create());
    threadFactoryProvider = DoubleCheck2.provider(ThreadFactoryProvider.getInstance());
    // Built on threadFactoryProvider, so that line must stay above this one.
    scheduledExecutorProvider = DoubleCheck2.provider(new ScheduledExecutorFactory(threadFactoryProvider));
    metricsSinkProvider = DoubleCheck2.provider(SingleThreadExecutorFactory.create());
    // The adapter module is used only here; every store-dependent factory below reads this
    // provider.
    storeProvider = DoubleCheck2.provider(new AdProviderFactory(adapterModule));
    clockProvider = DoubleCheck2.provider(ScheduledClientFactory.create());
    // contextProvider and appContextProvider are two separate AppContextFactory instances over the
    // same module, and neither passes through DoubleCheck2.provider; the precache service and
    // callback dispatcher take appContextProvider, the rest take contextProvider.
    contextProvider = new AppContextFactory(stringModule);
    adSizeInfoProvider = new ProvidedValueFactory(stringModule);
    adapterLoaderProvider = DoubleCheck2.provider(new ProviderWrapper2(stringModule, clockProvider));
    appContextProvider = new AppContextFactory(stringModule);
    precacheServiceProvider = DoubleCheck2.provider(new CacheManagerFactory(clockProvider, ChannelProvider.getInstance(), appContextProvider));
    callbackDispatcherProvider = DoubleCheck2.provider(new SchedulerFactory(executorProvider, appContextProvider, ChannelProvider.getInstance(), clockProvider, scheduledExecutorProvider));
    // The ad manager needs every provider created in the lines above, so it can only be built
    // after them.
    adManagerProvider = DoubleCheck2.provider(new AdManagerImplFactory(contextProvider, adSizeInfoProvider, clockProvider, adapterLoaderProvider, precacheServiceProvider, callbackDispatcherProvider));
    // Hands out this while the constructor is still running; anything that calls get on it before
    // construction ends sees fields not yet assigned.
    selfProvider = ValueFactory.create(this);
    DoubleCheck2.provider(new ProviderWrapper((Factory) selfProvider));
    contextHolderProvider = DoubleCheck2.provider(new ContextHolderFactory(contextProvider));
    clientConfigProvider = DoubleCheck2.provider(new ClientConfigFactory(stringModule));
    // Built from clientConfigProvider, which must therefore be assigned just before.
    sessionSourceProvider = DoubleCheck2.provider(new ConfigSourceFactory(clientConfigProvider));
    environmentInfoProvider = DoubleCheck2.provider(new EnvironmentInfoFactory(contextProvider, adSizeInfoProvider, clientConfigProvider));
    primaryStringProvider = DoubleCheck2.provider(new PrimaryStringFactory(stringModule));
    secondaryStringProvider = DoubleCheck2.provider(new UserAgentFactory(stringModule));
    // storeProvider, assigned near the top, feeds this timing tracker and the store entry loader,
    // cache entry loader and store view below.
    storeReaderProvider = DoubleCheck2.provider(new TimingTrackerFactory(storeProvider));
    secondaryMetricsSinkProvider = DoubleCheck2.provider(DefaultSchedulerFactory.create());
    // The context store and context cache factories are left unwrapped and are passed straight
    // into the two loaders that combine each with storeProvider.
    contextStoreProvider = new ContextStoreFactory(ChannelProvider.getInstance(), contextProvider);
    storeEntryLoaderProvider = DoubleCheck2.provider(new StoreEntryLoaderFactory(contextStoreProvider, storeProvider));
    contextCacheProvider = new ContextCacheFactory(ChannelProvider.getInstance(), contextProvider);
    cacheEntryLoaderProvider = DoubleCheck2.provider(new ProxyFactory(contextCacheProvider, storeProvider));
    adTrackerProvider = DoubleCheck2.provider(new AdTrackerFactory(adTrackerModule));
    storeViewProvider = DoubleCheck2.provider(new StoreViewFactory(storeProvider));
    // Takes selfProvider, so it reaches this component through that provider rather than directly.
    callbackMapperProvider = new ValidatedProvider(stringModule, selfProvider);
    taskSourceProvider = new CacheProvider(contextProvider);
    // signalConfigProvider and signalSourceProvider both come from dataModule,
    // signalBridgeProvider from gmsModule, and adTrackerProvider from adTrackerModule.
    signalConfigProvider = new ModuleProviderFactory(dataModule);
    // A second adapter loader, made like adapterLoaderProvider from the module and clock but typed
    // for AdapterListener instead of AdListenerProxy2.
    adapterListenerLoaderProvider = DoubleCheck2.provider(new ItemFactory(stringModule, clockProvider));
    signalBridgeProvider = DoubleCheck2.provider(new SignalBridgeFactory(gmsModule, contextProvider, adSizeInfoProvider));
    signalSourceProvider = new SignalSourceFactory(dataModule);
    // Kept as a plain factory over the scheduled executor and storeProvider; getPausableTimer
    // builds its timer through PausableTimerFactory.createTimer instead of this provider.
    pausableTimerProvider = new PausableTimerFactory(scheduledExecutorProvider, storeProvider);
    blockedImpressionReporterProvider = DoubleCheck2.provider(new BlockedImpressionReporterFactory(contextProvider));
    // Both the blocked impression reporter and the HTTP client are made from contextProvider
    // alone.
    networkClientProvider = DoubleCheck2.provider(new HttpClientFactory(contextProvider));
    // One set of render options for the app: a response's render_in_browser header sets it.
    browserSettingsProvider = ValueFactory.create(new RenderOptions());
    // The app's listener registry, as ServiceLocator keeps it; read when first asked for.
    listenerRegistryProvider = ServiceLocator::getListenerRegistry;
    // The per-feature settings the request components read from the root. The render timeout is
    // the default one (a response's own timeout overrides it).
    renderingConfigProvider = ValueFactory.create(RenderConfig.DEFAULT_TIMEOUT_MILLIS);
    // The user's consent as the app stores it; takes contextProvider.
    consentConfigProvider = new ConsentStringFactory(contextProvider);
    // The reporting, ad manager and first-party loader settings are the root's client config,
    // assigned above.
    reportingConfigProvider = clientConfigProvider;
    adManagerConfigProvider = clientConfigProvider;
    firstPartyLoaderConfigProvider = clientConfigProvider;
    // The ad web views' script: its url is the engine script the flags name (as SignalBridgeBuilder
    // reads it); no cache of its own, the HTTP client's disk cache keeps it.
    webViewClientProvider = () -> AdLogger.getInstance().getValue(FeatureFlags.adUnitIdFlag);
    webViewCacheProvider = ValueFactory.create(null);
    // The app-wide listeners a cached ad's component adds: the root registers no event listener
    // and no extra load listener sets; its own load listeners, told on executorProvider, log it.
    eventListenerSet = ProviderSetBuilder.<ValueExecutor<app.nativead.callback.AdEventListener>>builder(0, 0).build();
    extraEventListenerSet = ProviderSetBuilder.<ValueExecutor<app.nativead.callback.AdEventListener>>builder(0, 0).build();
    loadListenerSet = ProviderSetBuilder.<ValueExecutor<AdLoadListener>>builder(0, 0).build();
    adapterLoadListenerSet = ProviderSetBuilder.<ValueExecutor<AdLoadListener>>builder(0, 0).build();
    reportingLoadListenerSet = ProviderSetBuilder.<ValueExecutor<AdLoadListener>>builder(0, 0).build();
    loadListener = GenericProvider.create(ValueFactory.create(new LoadLogListener("App")), executorProvider);
    adapterLoadListener = GenericProvider.create(ValueFactory.create(new LoadLogListener("Adapter")), executorProvider);
    reportingLoadListener = GenericProvider.create(ValueFactory.create(new LoadLogListener("Reporting")), executorProvider);
    cacheLoadListener = GenericProvider.create(ValueFactory.create(new LoadLogListener("Cache")), executorProvider);
    // What the native request's web views are made with: the app's default display, and the
    // default web view settings (the app sets no key of its own).
    displayProvider = () -> ((android.view.WindowManager) contextProvider.get().getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay();
    webViewSettingsProvider = ValueFactory.create(WebViewSettings.getDefaultInstance());
  }

  /**
   * These static accessors give other components the root's providers by field; each returns the
   * field as it stands, untyped as a raw Provider2.
   */
  public static Provider2 renderingConfigProvider(AppComponent component) {
    return component.renderingConfigProvider;
  }

  public static Provider2 consentConfigProvider(AppComponent component) {
    return component.consentConfigProvider;
  }

  public static Provider2 reportingConfigProvider(AppComponent component) {
    return component.reportingConfigProvider;
  }

  public static Provider2 webViewCacheProvider(AppComponent component) {
    return component.webViewCacheProvider;
  }

  public static Provider2 webViewClientProvider(AppComponent component) {
    return component.webViewClientProvider;
  }

  public static Provider2 adManagerConfigProvider(AppComponent component) {
    return component.adManagerConfigProvider;
  }

  public static Provider2 firstPartyLoaderConfigProvider(AppComponent component) {
    return component.firstPartyLoaderConfigProvider;
  }

  public static Provider2 getScheduledExecutorProvider(AppComponent component) {
    return component.scheduledExecutorProvider;
  }

  public static Provider2 getSignalSourceProvider(AppComponent component) {
    return component.signalSourceProvider;
  }

  public static Provider2 getSignalBridgeProvider(AppComponent component) {
    return component.signalBridgeProvider;
  }

  public static Provider2 getPausableTimerProvider(AppComponent component) {
    return component.pausableTimerProvider;
  }

  public static Provider2 getContextHolderProvider(AppComponent component) {
    return component.contextHolderProvider;
  }

  public static Provider2 getNetworkClientProvider(AppComponent component) {
    return component.networkClientProvider;
  }

  public static Provider2 getBlockedImpressionReporterProvider(AppComponent component) {
    return component.blockedImpressionReporterProvider;
  }

  public static Provider2 getAdapterLoaderProvider(AppComponent component) {
    return component.adapterLoaderProvider;
  }

  /**
   * The one accessor that returns the module itself rather than a provider.
   */
  public static StringModule getModule(AppComponent component) {
    return component.module;
  }

  public static Provider2 getEnvironmentInfoProvider(AppComponent component) {
    return component.environmentInfoProvider;
  }

  public static Provider2 getContextProvider(AppComponent component) {
    return component.contextProvider;
  }

  public static Provider2 getAdSizeInfoProvider(AppComponent component) {
    return component.adSizeInfoProvider;
  }

  public static Provider2 getStoreProvider(AppComponent component) {
    return component.storeProvider;
  }

  public static Provider2 getPrimaryStringProvider(AppComponent component) {
    return component.primaryStringProvider;
  }

  public static Provider2 getSecondaryStringProvider(AppComponent component) {
    return component.secondaryStringProvider;
  }

  public static Provider2 getStoreReaderProvider(AppComponent component) {
    return component.storeReaderProvider;
  }

  public static Provider2 getExecutorProvider(AppComponent component) {
    return component.executorProvider;
  }

  public static Provider2 getClientConfigProvider(AppComponent component) {
    return component.clientConfigProvider;
  }

  /**
   * Gives out the provider wrapping this component, through which other components can reach the
   * root.
   */
  public static Provider2 getSelfProvider(AppComponent component) {
    return component.selfProvider;
  }

  public static Provider2 getSecondaryMetricsSinkProvider(AppComponent component) {
    return component.secondaryMetricsSinkProvider;
  }

  public static Provider2 getStoreEntryLoaderProvider(AppComponent component) {
    return component.storeEntryLoaderProvider;
  }

  public static Provider2 getAdTrackerProvider(AppComponent component) {
    return component.adTrackerProvider;
  }

  public static Provider2 getStoreViewProvider(AppComponent component) {
    return component.storeViewProvider;
  }

  public static Provider2 getCacheEntryLoaderProvider(AppComponent component) {
    return component.cacheEntryLoaderProvider;
  }

  public static Provider2 getPrecacheServiceProvider(AppComponent component) {
    return component.precacheServiceProvider;
  }

  public static Provider2 getMetricsSinkProvider(AppComponent component) {
    return component.metricsSinkProvider;
  }

  public static Provider2 getCallbackDispatcherProvider(AppComponent component) {
    return component.callbackDispatcherProvider;
  }

  public static Provider2 getSignalConfigProvider(AppComponent component) {
    return component.signalConfigProvider;
  }

  /** The request's place signals' source: the data module names none, so it gives no signals. */
  public static Provider2 getTaskSourceProvider(AppComponent component) {
    return component.taskSourceProvider;
  }

  public static Provider2 getCallbackMapperProvider(AppComponent component) {
    return component.callbackMapperProvider;
  }

  public static Provider2 getSessionSourceProvider(AppComponent component) {
    return component.sessionSourceProvider;
  }

  public static Provider2 getClockProvider(AppComponent component) {
    return component.clockProvider;
  }

  public static Provider2 getAdapterListenerLoaderProvider(AppComponent component) {
    return component.adapterListenerLoaderProvider;
  }

  public static Provider2 getBrowserSettingsProvider(AppComponent component) {
    return component.browserSettingsProvider;
  }

  public static Provider2 getListenerRegistryProvider(AppComponent component) {
    return component.listenerRegistryProvider;
  }

  /** The app-wide ad event and load listeners (sets and single ones) that a cache service
   * component adds to its own broadcasters. */
  public static Provider2 eventListenerSet(AppComponent component) {
    return component.eventListenerSet;
  }

  public static Provider2 extraEventListenerSet(AppComponent component) {
    return component.extraEventListenerSet;
  }

  public static Provider2 loadListener(AppComponent component) {
    return component.loadListener;
  }

  public static Provider2 adapterLoadListener(AppComponent component) {
    return component.adapterLoadListener;
  }

  public static Provider2 reportingLoadListener(AppComponent component) {
    return component.reportingLoadListener;
  }

  public static Provider2 loadListenerSet(AppComponent component) {
    return component.loadListenerSet;
  }

  public static Provider2 adapterLoadListenerSet(AppComponent component) {
    return component.adapterLoadListenerSet;
  }

  public static Provider2 reportingLoadListenerSet(AppComponent component) {
    return component.reportingLoadListenerSet;
  }

  public static Provider2 cacheLoadListener(AppComponent component) {
    return component.cacheLoadListener;
  }

  @Override
  public final AdManagerImpl getAdManager() {
    return adManagerProvider.get();
  }

  @Override
  public final JsonFetchSource newSession(PackageInfoWrapper screenInfoModule) {
    // Rejects a null module up front through Preconditions, then builds a new
    // AppMeasurementComponent on each call, sharing this root.
    Preconditions.checkNotNull(screenInfoModule);
    return new AppMeasurementComponent(this, screenInfoModule);
  }

  @Override
  public final CacheAdapter getMetricsSink() {
    // Returns the sink from metricsSinkProvider (SingleThreadExecutorFactory), not
    // secondaryMetricsSinkProvider, which only its accessor exposes.
    return metricsSinkProvider.get();
  }

  @Override
  public final Executor getExecutor() {
    return executorProvider.get();
  }

  @Override
  public final PausableTimer getPausableTimer() {
    // Builds a new timer on each call straight from the scheduled executor and storeProvider,
    // bypassing pausableTimerProvider.
    return PausableTimerFactory.createTimer(scheduledExecutorProvider.get(), storeProvider.get());
  }

  @Override
  public final ScheduledClient getClock() {
    return clockProvider.get();
  }

  @Override
  public final ScreenBuilder newScreenBuilder() {
    // Each of these builder methods returns a new builder on every call and passes this root to
    // it.
    return new SessionComponentBuilder(this, null);
  }

  @Override
  public final SignalsRequestBuilder newSignalsRequestBuilder() {
    return new SignalsRequestBuilderImpl(this, null);
  }

  @Override
  public final AdRequestBuilder newAdRequestBuilder() {
    return new AdRequestBuilderImpl(this, null);
  }

  @Override
  public final RequestBuilder newRequestBuilder() {
    // Unlike the other builders, ComponentBuilder takes this root alone.
    return new ComponentBuilder(this);
  }

  @Override
  public final RequestBuilder2 newRequestBuilder2() {
    return new SnapshotBuilder(this, null);
  }

  // The extra argument is unused; it only selects this constructor.
  public AppComponent(AdapterModule adapterModule, StringModule stringModule, AdTrackerModule adTrackerModule,
      DataModule dataModule, GmsModule gmsModule, ConstructorTag tag) {
    this(adapterModule, stringModule, adTrackerModule, dataModule, gmsModule);
  }

  /**
   * Feeds the ad manager, environment info, context holder, signal bridge, consent string, HTTP
   * client, blocked impression reporter and the display lookup.
   */
  public Provider2<Context> contextProvider;

  /**
   * From ProvidedValueFactory over the module; used by the ad manager, environment info and signal
   * bridge.
   */
  public Provider2<AdSizeParcel> adSizeInfoProvider;

  public Provider2<Context> appContextProvider;

  /**
   * The ScheduledClient from ScheduledClientFactory; both adapter loaders, the precache service,
   * callback dispatcher and ad manager take it, and getClock returns it.
   */
  public Provider2<ScheduledClient> clockProvider;

  /**
   * From ContextHolderFactory over contextProvider; declared with a raw type.
   */
  public Provider2 contextHolderProvider;

  public StringModule module;

  public Provider2<ThreadFactory> threadFactoryProvider;

  /**
   * Feeds the callback dispatcher, pausableTimerProvider and getPausableTimer.
   */
  public Provider2<ScheduledExecutorService> scheduledExecutorProvider;

  public Provider2<String> primaryStringProvider;

  /**
   * From UserAgentFactory over the module; primaryStringProvider comes from PrimaryStringFactory.
   */
  public Provider2<String> secondaryStringProvider;

  /**
   * The adapter loader for AdListenerProxy2 listeners, built from the module and clock provider;
   * the ad manager takes it.
   */
  public Provider2<AdapterLoader<MediationAdapter, AdListenerProxy2>> adapterLoaderProvider;

  public Provider2 contextStoreProvider;

  /**
   * Typed as a Clock though AdProviderFactory builds it from the adapter module; the timing
   * tracker, both entry loaders, the store view and the pausable timers read it.
   */
  public Provider2<Clock> storeProvider;

  public Provider2<EntryLoader<StoreEntry>> storeEntryLoaderProvider;

  /**
   * Built by ContextCacheFactory from the channel provider and context.
   */
  public Provider2<BatteryStatusSupplier> contextCacheProvider;

  /**
   * Combines contextCacheProvider with storeProvider through ProxyFactory.
   */
  public Provider2<TimeoutProvider<CacheEntry>> cacheEntryLoaderProvider;

  public Provider2<AdTracker> adTrackerProvider;

  public Provider2<CacheAdapter> metricsSinkProvider;

  /**
   * Built like metricsSinkProvider but by DefaultSchedulerFactory; nothing in this class reads it
   * except its accessor.
   */
  public Provider2<CacheAdapter> secondaryMetricsSinkProvider;

  public Provider2<StoreView> storeViewProvider;

  /**
   * Takes the executor, app context, channel, clock and scheduled executor providers.
   */
  public Provider2<CallbackDispatcher> callbackDispatcherProvider;

  /**
   * From ModuleProviderFactory over the data module, left unwrapped.
   */
  public Provider2<SignalConfig> signalConfigProvider;

  public Provider2<CallbackMapper> callbackMapperProvider;

  /**
   * A CacheProvider over contextProvider, left unwrapped.
   */
  public Provider2<TaskSource> taskSourceProvider;

  public Provider2<AdapterLoader<MediationAdapter, AdapterListener>> adapterListenerLoaderProvider;

  public Provider2<SignalBridge> signalBridgeProvider;

  public Provider2<SignalSource> signalSourceProvider;

  public Provider2<PausableTimer> pausableTimerProvider;

  public Provider2<PrecacheService> precacheServiceProvider;

  public Provider2<BlockedImpressionReporter> blockedImpressionReporterProvider;

  public Provider2<HttpClient> networkClientProvider;

  /**
   * A ConfigSource built from clientConfigProvider by ConfigSourceFactory.
   */
  public Provider2<ConfigSource> sessionSourceProvider;

  public Provider2<RenderOptions> browserSettingsProvider;

  public Provider2<ListenerRegistry> listenerRegistryProvider;

  /**
   * Set and single listener providers; cacheLoadListener is declared raw, unlike the other three
   * single listeners, though it is built the same way.
   */
  public Provider2<Set<ValueExecutor<app.nativead.callback.AdEventListener>>> eventListenerSet;
  public Provider2<Set<ValueExecutor<app.nativead.callback.AdEventListener>>> extraEventListenerSet;
  public Provider2<ValueExecutor<AdLoadListener>> loadListener;
  public Provider2<ValueExecutor<AdLoadListener>> adapterLoadListener;
  public Provider2<ValueExecutor<AdLoadListener>> reportingLoadListener;
  public Provider2<Set<ValueExecutor<AdLoadListener>>> loadListenerSet;
  public Provider2<Set<ValueExecutor<AdLoadListener>>> adapterLoadListenerSet;
  public Provider2<Set<ValueExecutor<AdLoadListener>>> reportingLoadListenerSet;
  public Provider2 cacheLoadListener;

  /** The display and web view settings the native request component (RendererComponent) reads from the root. */
  public Provider2<android.view.Display> displayProvider;
  public Provider2<WebViewSettings> webViewSettingsProvider;

  /**
   * Returns the provider, not the display; the window service is looked up only when that
   * provider's get runs.
   */
  public static Provider2 getDisplayProvider(AppComponent component) {
    return component.displayProvider;
  }

  public static Provider2 getWebViewSettingsProvider(AppComponent component) {
    return component.webViewSettingsProvider;
  }

  /** The root's timeout provider (the cache entries' TimeoutProvider), under the name RendererComponent reads it by. */
  public static Provider2 getTimeoutProvider(AppComponent component) {
    return component.cacheEntryLoaderProvider;
  }
}
