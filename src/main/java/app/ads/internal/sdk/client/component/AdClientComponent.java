/*
 * Builds, in one constructor, the object graph for a single ad client: each provider field is a
 * Provider2 made from the parent AppComponent, the constructor's modules, or fields assigned
 * earlier. Request data from requestModule feeds 23 signal sources. Their collected Bundle future
 * passes through the shared task graph into the ad request future, then the response future, and
 * finally the loaded-ad future, which a name-keyed renderer map produces. Alongside that path,
 * listener sets for load, request, task, failure, impression, open, close and overlay events are
 * merged from tracking, logging, load-status, preload, external and module sources. Because each
 * factory receives the field values current at its call, statement order in the constructor is
 * dependency order; static getters and three instance methods expose selected providers.
 */
package app.ads.internal.sdk.client.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.nativead.callback.AdEventListener;
import ads.signals.internal.OverlayLifecycleListener;
import app.ads.internal.sdk.core.shutdown.ShutdownCallback;
import app.ads.internal.sdk.core.signals.SignalListener;

import ads.client.*;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph for one ad client: wires the listener sets, request signals,
 * response handling and renderers from the parent {@link AppComponent} and the modules.
 */
public final class AdClientComponent extends ComponentBase {
  /**
   * Parent component. The constructor reads its shared providers, such as store, context,
   * executors, metrics sinks and consent config, through AppComponent's static accessors rather
   * than through instance methods.
   */
  public final AppComponent appComponent;

  /**
   * Read from requestModule. It feeds adConfigurationProvider and later
   * adUnitSignalSourceProvider, so it must be assigned before either.
   */
  public Provider2<String> adUnitIdProvider;

  /**
   * Central configuration provider. contextProvider, adConfigDetailsProvider, adFormatInfoProvider
   * and configurationSnapshotProvider are each derived from it through configurationModule, and
   * firstPartyRendererProvider also takes it directly.
   */
  public Provider2<ClientConfig> adConfigurationProvider;

  public Provider2<Context> contextProvider;

  public Provider2<AdIcon> adConfigDetailsProvider;

  public Provider2<AdSessionTracker> loadEventReporterProvider;

  public Provider2<ValueExecutor<ErrorCallback2>> loadEventReporterListenerProvider;

  public Provider2<String> packageNameProvider;

  public Provider2<String> requestIdProvider;

  /**
   * Despite its name, this holds a RequestContext provider built from parent context and ad-size
   * providers, the package name, event-log settings and the request id. The ad event logger, stage
   * timing logger and first-party ad builder are built on it.
   */
  public Provider2<RequestContext> eventLogClientProvider;

  public Provider2<AdEventLogger> adEventLoggerProvider;

  public Provider2<ValueExecutor<ErrorCallback2>> adEventLoggerLoadListenerProvider;

  /**
   * Derived from requestModule and contextProvider. Many signal sources, package info, cookie
   * handling and every renderer provider read this context rather than contextProvider.
   */
  public Provider2<Context> moduleContextProvider;

  public Provider2<EventsConfig> requestEventRecorderProvider;

  public Provider2<StoreView> timeSourceProvider;

  public Provider2<TimingTracker> loadStateTrackerProvider;

  /**
   * AdSlot provider read from requestModule. It is the most widely shared input, reaching the
   * config tracker, several signal sources, the request composer, the response fetcher, the
   * response future and the renderers.
   */
  public Provider2<AdSlot> requestParametersProvider;

  public Provider2<SystemClockSource> configTrackerProvider;

  public Provider2<AdEventTracker> trackingSessionProvider;

  public Provider2<String> sessionIdProvider;

  /**
   * Load monitor shared by loadStatusReporterProvider and renderingPipelineProvider, and exposed
   * through getLoadMonitorProvider.
   */
  public Provider2<LoadMonitor> loadMonitorProvider;

  public Provider2<LoadStatusReporter> loadStatusReporterProvider;

  public Provider2<ValueExecutor<ErrorCallback2>> loadStatusLoadListenerProvider;

  /**
   * Hub built from the parent listener registry and metrics sink. Each external* listener set
   * below is built from externalListenerModule, this hub and an executor provider.
   */
  public Provider2<CompositeAdListener> externalListenerHubProvider;

  public Provider2<Set<ValueExecutor<ErrorCallback2>>> externalLoadListenersProvider;

  public Provider2<Set<ValueExecutor<ErrorCallback2>>> moduleLoadListenersProvider;

  public Provider2<TripleProviders> signalsStageTimerProvider;

  public Provider2<TripleProviders> rendererStageTimerProvider;

  public Provider2<Map<ComponentType, TripleProviders>> stageTimerMapProvider;

  public Provider2<ListenerDispatcher> stageTimingLoggerProvider;

  public Provider2<Set<ValueExecutor<Observer>>> stageTimingTaskListenersProvider;

  /**
   * These four fields use the raw Provider2 type, so values read from them carry no
   * element type and need a cast.
   */
  public Provider2 taskEventSinksProvider;

  public Provider2<TaskTimer> taskEventRecorderProvider;

  public Provider2<ValueExecutor<Observer>> taskEventRecorderListenerProvider;

  public Provider2<Set<ValueExecutor<Observer>>> externalTaskListenersProvider;

  public Provider2<PlayerStateHolder> performanceTrackerProvider;

  public Provider2<RenderTimingListener> performanceTaskObserverProvider;

  public Provider2<ValueExecutor<Observer>> performanceTaskListenerProvider;

  public Provider2<Set<ValueExecutor<Observer>>> taskListenersProvider;

  public Provider2 taskListenerRegistryProvider;

  /**
   * Task graph built from a background executor, the parent scheduled executor and the task
   * listener registry. It is the first argument to the signals, cookie, request, response and
   * loaded-ad futures, and to the renderer providers that run tasks.
   */
  public Provider2<ConfigChain> taskGraphProvider;

  public Provider2<RequestSignalsProvider> sessionSignalSourceProvider;

  public Provider2<AdState> configSignalSourceProvider;

  public Provider2<ServiceFutureSupplier> parametersSignalSourceProvider;

  public Provider2<AdSlotSignalSource> asyncParametersSignalSourceProvider;

  public Provider2<Set<String>> signalKeysProvider;

  public Provider2<DispatcherSource> contextSignalSourceProvider;

  public Provider2<ContextServiceProvider> moduleContextSignalSourceProvider;

  public Provider2 keySignalSourceProvider;

  public Provider2<Bundle> extrasBundleProvider;

  public Provider2<BundleResultProvider> extrasSignalSourceProvider;

  public Provider2<SessionInfoLoader> deviceSignalSourceProvider;

  public Provider2<ApplicationInfo> applicationInfoProvider;

  public Provider2<PackageInfo> packageInfoProvider;

  public Provider2<PackageInfoBundler> packageSignalSourceProvider;

  public Provider2<PackageNameBundleFactory> adUnitSignalSourceProvider;

  public Provider2<AudioStateSignalProvider> contextSettingsSignalSourceProvider;

  public Provider2<RequestOptions> adFormatInfoProvider;

  public Provider2<ListenableFuture<String>> formatStringFutureProvider;

  public Provider2<RequestOptionsSignalSource> formatSignalSourceProvider;

  public Provider2<DynamiteFlagsProvider> versionSignalSourceProvider;

  public Provider2<BatterySignalSource> displaySignalSourceProvider;

  public Provider2<Reporter> threadSignalSourceProvider;

  public Provider2<StorageSignalSource> networkSignalSourceProvider;

  public Provider2<ScheduledTaskProvider> timeSignalSourceProvider;

  public Provider2<RewardedProviderFactory> settingsSignalSourceProvider;

  public Provider2<BundleTaskProvider> scheduledSignalSourceProvider;

  public Provider2<SdkSignalSource> compositeSignalSourceProvider;

  /**
   * Set of all 23 signal sources. The signal collector turns it into the Bundle future that
   * request building waits on.
   */
  public Provider2<Set<StateSource<? extends Callback3<Bundle>>>> signalSourcesProvider;

  public Provider2<QualitySignalCollector<Bundle>> signalCollectorProvider;

  public Provider2<ListenableFuture<Bundle>> signalsFutureProvider;

  public Provider2<PreloadStore> preloadStoreProvider;

  public Provider2<PreloadSettings> preloadSettingsProvider;

  public Provider2<PreloadRequest> preloadRequestProvider;

  public Provider2<PreloadManager> preloadManagerProvider;

  public Provider2<ValueExecutor<ErrorCallback2>> preloadLoadListenerProvider;

  public Provider2<Set<ValueExecutor<ErrorCallback2>>> loadListenersProvider;

  public Provider2<ListenerSetBroadcaster> loadListenerDispatcherProvider;

  public Provider2<ValueExecutor<RequestListener>> trackingRequestListenerProvider;

  public Provider2<ValueExecutor<RequestListener>> loggerRequestListenerProvider;

  public Provider2<ClientConfig2> configurationSnapshotProvider;

  public Provider2<ConsentAwareInitializer> impressionReporterProvider;

  public Provider2<ValueExecutor<RequestListener>> impressionRequestListenerProvider;

  public Provider2<ValueExecutor<RequestListener>> loadStatusRequestListenerProvider;

  public Provider2<Set<ValueExecutor<RequestListener>>> externalRequestListenersProvider;

  public Provider2 requestReporterProvider;

  public Provider2<ValueExecutor<RequestListener>> requestReporterListenerProvider;

  public Provider2<Set<ValueExecutor<RequestListener>>> requestListenersProvider;

  public Provider2<ListenerBroadcaster> requestListenerDispatcherProvider;

  /**
   * Despite its name, this holds a DeviceProperties provider from moduleContextProvider. It is one
   * of the inputs to adFetcherProvider.
   */
  public Provider2<DeviceProperties> responseParserProvider;

  public Provider2<UserAgentInfo> networkClientProvider;

  public Provider2<DeviceSignals> adFetcherProvider;

  public Provider2<AdRequestComposer> adRequestTaskProvider;

  public Provider2<ResponseFetcher> responseLoaderProvider;

  public Provider2<ListenableFuture<String>> contextStringFutureProvider;

  public Provider2<ListenableFuture<RewardedAdParams>> adRequestFutureProvider;

  public Provider2<ListenableFuture<RenderRequest>> adResponseFutureProvider;

  public Provider2<CookieSetter> setCookieHandlerProvider;

  public Provider2<RenderInBrowserHandler> renderInBrowserHandlerProvider;

  public Provider2<LocationSettingListener> storeSettingHandlerProvider;

  public Provider2<ContentUrlOptOutListener> contentUrlOptedOutHandlerProvider;

  public Provider2<ContentVerticalOptOutHandler> contentVerticalOptedOutHandlerProvider;

  public Provider2<Map<String, HeaderSink>> settingHandlersProvider;

  public Provider2<MapDispatcher> responseSettingsProcessorProvider;

  /**
   * Wraps this component itself, so the renderer providers can reach it.
   */
  public Provider2<ComponentBase> selfProvider;

  public Provider2<ThirdPartyAdapterFactory> thirdPartyAdapterFactoryProvider;

  public Provider2<AdapterBackedAdLoader<LoadedRewardedAd, MediationAdapter, AdListenerProxy2>> thirdPartyRendererCoreProvider;

  public Provider2<RtbAdapterFactory> rtbAdapterFactoryProvider;

  public Provider2<AdapterBackedAdLoader<LoadedRewardedAd, IAdLoaderService, AdapterListener>> rtbRendererCoreProvider;

  public Provider2<AdapterEntry<LoadedRewardedAd>> thirdPartyRendererProvider;

  public Provider2<RewardedAdFactory> rewardedAdFactoryProvider;

  public Provider2<RewardedAdConfig> rewardedAdConfigProvider;

  public Provider2<AdapterEntry<LoadedRewardedAd>> rtbRewardedRendererProvider;

  public Provider2<ImpressionRecorder> impressionRecorderProvider;

  public Provider2<FirstPartyAdBuilder> firstPartyAdBuilderProvider;

  public Provider2<FirstPartyRenderer> firstPartyRendererProvider;

  public Provider2<AdRequestConfig.Builder> requestOptionsProvider;

  public Provider2<SetModule> listenerModuleProvider;

  public Provider2<RecursiveRenderer> recursiveRendererProvider;

  public Provider2<Map<String, AdapterEntry<LoadedRewardedAd>>> renderersProvider;

  public Provider2<AdapterMap<LoadedRewardedAd>> rendererRegistryProvider;

  /**
   * Render waterfall over the renderer registry. It also takes the load listener dispatcher, load
   * monitor and load state tracker.
   */
  public Provider2<RenderConfigWaterfall<LoadedRewardedAd>> renderingPipelineProvider;

  public Provider2<ListenableFuture<LoadedRewardedAd>> loadedAdFutureProvider;

  public Provider2<Set<ValueExecutor<SignalListener>>> moduleSignalListenersProvider;

  public Provider2<Set<ValueExecutor<SignalListener>>> signalListenersProvider;

  public Provider2<SignalDispatcher> signalDispatcherProvider;

  public Provider2<Set<ValueExecutor<AppEventListener>>> externalAppEventListenersProvider;

  public Provider2<Set<ValueExecutor<AppEventListener>>> moduleAppEventListenersProvider;

  public Provider2<ValueExecutor<FailureListener>> trackingFailureListenerProvider;

  public Provider2<Set<ValueExecutor<FailureListener>>> externalFailureListenersProvider;

  public Provider2<Set<ValueExecutor<FailureListener>>> moduleFailureListenersProvider;

  public Provider2<FailureRecorder> failureRecorderProvider;

  public Provider2<ValueExecutor<FailureListener>> failureRecorderListenerProvider;

  public Provider2<ValueExecutor<ImpressionListener>> trackingImpressionListenerProvider;

  public Provider2<ValueExecutor<ImpressionListener>> loggerImpressionListenerProvider;

  public Provider2<Set<ValueExecutor<ImpressionListener>>> externalImpressionListenersProvider;

  public Provider2<Set<ValueExecutor<ImpressionListener>>> moduleImpressionListenersProvider;

  public Provider2<ValueExecutor<OpenListener>> trackingOpenListenerProvider;

  public Provider2<ValueExecutor<OpenListener>> loggerOpenListenerProvider;

  public Provider2<Set<ValueExecutor<OpenListener>>> externalOpenListenersProvider;

  public Provider2<Set<ValueExecutor<OpenListener>>> moduleOpenListenersProvider;

  public Provider2<Set<ValueExecutor<VideoListener>>> moduleVideoListenersProvider;

  public Provider2<ValueExecutor<CloseListener>> trackingCloseListenerProvider;

  public Provider2<ValueExecutor<CloseListener>> loggerCloseListenerProvider;

  public Provider2<ValueExecutor<CloseListener>> loadStatusCloseListenerProvider;

  public Provider2<Set<ValueExecutor<CloseListener>>> externalCloseListenersProvider;

  public Provider2<Set<ValueExecutor<CloseListener>>> moduleCloseListenersProvider;

  public Provider2<Set<ValueExecutor<CloseListener>>> additionalCloseListenersProvider;

  public Provider2<ValueExecutor<CloseListener>> preloadCloseListenerProvider;

  public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> externalOverlayListenersProvider;

  public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> moduleOverlayListenersProvider;

  public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> overlayListenersProvider;

  public Provider2<LifecycleListenerSet> overlayDispatcherProvider;

  public Provider2<Set<ValueExecutor<AdEventListener>>> adEventListenersProvider;

  public Provider2<Set<ValueExecutor<ShutdownCallback>>> shutdownCallbacksProvider;

  public Provider2<Set<ValueExecutor<MetadataListener>>> metadataListenersProvider;

  public Provider2<Set<ValueExecutor<RewardListener>>> rewardListenersProvider;

  public Provider2<Set<ValueExecutor<AdValueListener>>> adValueListenersProvider;

  /**
   * Assigns the provider fields in dependency order. Each factory call passes the field's value at
   * that moment, so moving a statement above the one that assigns a field it reads would pass null
   * for that field.
   */
  public AdClientComponent(AppComponent appComponent, SetModule listenerModule, PlaceholderMarker reporterModule, PlaceholderHolder3 configurationModule, AdRequestConfig requestModule, ProvidersModule externalListenerModule, Marker2 trackingModule, AdPlaceholder impressionModule) {
    super();
    this.appComponent = appComponent;
    adUnitIdProvider = SourceValueFactory.create(requestModule);
    // Combines configurationModule, the parent's session source and the ad unit id. It is wrapped
    // in DoubleCheck2, as are most providers here that are shared by several consumers.
    adConfigurationProvider = DoubleCheck2.provider(SessionProvider.create(configurationModule, AppComponent.getSessionSourceProvider(appComponent), adUnitIdProvider));
    contextProvider = ChannelFactory.create(configurationModule, adConfigurationProvider);
    adConfigDetailsProvider = ClientFactory.create(configurationModule, adConfigurationProvider);
    // Combines context and config details. The same reporter is later reused by
    // sessionSignalSourceProvider, besides backing the load listener on the next line.
    loadEventReporterProvider = DoubleCheck2.provider(TokenProvider.create(contextProvider, adConfigDetailsProvider));
    loadEventReporterListenerProvider = LoadEventReporterListenerFactory.create(reporterModule, loadEventReporterProvider);
    packageNameProvider = PrimaryStringFactory.create(contextProvider);
    // A single request id provider shared by eventLogClientProvider and adRequestFutureProvider,
    // so both see the same source.
    requestIdProvider = DoubleCheck2.provider(NonNullStringProvider.getInstance());
    eventLogClientProvider = DoubleCheck2.provider(ContextProviderModule.create(AppComponent.getContextProvider(appComponent),
        packageNameProvider, AppComponent.getAdSizeInfoProvider(appComponent), EventLogSettingsFactory.create(), requestIdProvider));
    adEventLoggerProvider = DoubleCheck2.provider(AdEventLoggerFactory.create(eventLogClientProvider));
    // The ad event logger backs the load, request, impression, open and close logger listeners.
    // Each of them is paired with its own ExecutorFactory.create() result.
    adEventLoggerLoadListenerProvider = DoubleCheck2.provider(AdEventLoggerLoadListenerFactory.create(adEventLoggerProvider, (Provider2) ExecutorFactory.create()));
    moduleContextProvider = DoubleCheck2.provider(ContextFactory.create(requestModule, contextProvider));
    requestEventRecorderProvider = DoubleCheck2.provider(TaskStateProvider.create(moduleContextProvider, packageNameProvider));
    // The only provider here wrapped with SingleCheck instead of DoubleCheck2, and the only one
    // built from a directly constructed StoreViewFactory. It is read by loadMonitorProvider.
    timeSourceProvider = SingleCheck.provider(new StoreViewFactory(AppComponent.getStoreProvider(appComponent)));
    // Shared by loadMonitorProvider and renderingPipelineProvider.
    loadStateTrackerProvider = DoubleCheck2.provider(LoadStateTrackerFactory.create(listenerModule, AppComponent.getStoreProvider(appComponent)));
    requestParametersProvider = AdSlotFactory.create(requestModule);
    // Chain configTrackerProvider, then trackingSessionProvider, then sessionIdProvider: each step
    // needs the previous field. trackingSessionProvider also backs every tracking listener and the
    // session signal source.
    configTrackerProvider = DoubleCheck2.provider(CacheServiceProvider.create(AppComponent.getStoreProvider(appComponent), adConfigDetailsProvider, requestParametersProvider));
    trackingSessionProvider = DoubleCheck2.provider(StringProviderFactory.create(AppComponent.getStoreProvider(appComponent), configTrackerProvider));
    sessionIdProvider = StringFactory.create(requestModule, trackingSessionProvider);
    // The monitor takes eight inputs, among them the time source, load state tracker, session id
    // and module context, all of which must already be assigned above.
    loadMonitorProvider = DoubleCheck2.provider(LoadMonitorFactory.create((Provider2) ExecutorFactory.create(), timeSourceProvider, loadStateTrackerProvider, AppComponent.getAdSizeInfoProvider(appComponent), sessionIdProvider,
        AppComponent.getSecondaryStringProvider(appComponent), moduleContextProvider, AppComponent.getStoreProvider(appComponent)));
    loadStatusReporterProvider = DoubleCheck2.provider(LoadStatusReporterFactory.create(requestEventRecorderProvider, loadMonitorProvider));
    loadStatusLoadListenerProvider = DoubleCheck2.provider(LoadStatusLoadListenerFactory.create(loadStatusReporterProvider, (Provider2) ExecutorFactory.create()));
    // Must come before the first external listener set. externalLoadListenersProvider on the next
    // statement already passes it.
    externalListenerHubProvider = DoubleCheck2.provider(StoreFactory.create(AppComponent.getListenerRegistryProvider(appComponent), AppComponent.getMetricsSinkProvider(appComponent)));
    externalLoadListenersProvider = ProvideSetFactory.create(externalListenerModule, externalListenerHubProvider,
        (Provider2) ExecutorFactory.create());
    // Module-supplied load listeners, merged with the external ones later in
    // loadListenersProvider.
    moduleLoadListenersProvider = SetProvider3.create(listenerModule);
    signalsStageTimerProvider = DoubleCheck2.provider(SignalsHolderFactory.create());
    rendererStageTimerProvider = DoubleCheck2.provider(RendererHolderFactory.create());
    // Two entries keyed by ComponentType.SIGNALS and ComponentType.RENDERER. The size argument 2
    // matches the two puts.
    MapBuilder stageTimers = MapFactory.builderWithSize(2);
    stageTimers.put(ComponentType.SIGNALS, signalsStageTimerProvider);
    stageTimers.put(ComponentType.RENDERER, rendererStageTimerProvider);
    stageTimerMapProvider = stageTimers.build();
    // The stage timing logger pairs the event log client with the stage timer map. It is then
    // wrapped as a task-listener set with an executor.
    stageTimingLoggerProvider = ListenerDispatcherFactory.create(eventLogClientProvider, stageTimerMapProvider);
    stageTimingTaskListenersProvider = DoubleCheck2.provider(ListenerDispatcherSetFactory.create((Provider2) ExecutorFactory.create(), stageTimingLoggerProvider));
    // Builder arguments 1 and 0 match one single provider and no collection providers added.
    ProviderSetBuilder taskEventSinks = ProviderSetBuilder.builder(1, 0);
    taskEventSinks.addProvider(TtcInfoProvider.getInstance());
    taskEventSinksProvider = taskEventSinks.build();
    // Records task events through the request event recorder, the one-element sink set and the
    // parent store.
    taskEventRecorderProvider = DoubleCheck2.provider(TaskTimerFactory.create(requestEventRecorderProvider, taskEventSinksProvider, AppComponent.getStoreProvider(appComponent)));
    taskEventRecorderListenerProvider = DoubleCheck2.provider(ObserverHolderFactory.create(taskEventRecorderProvider,
        (Provider2) ExecutorFactory.create()));
    externalTaskListenersProvider = ObserverSetFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    performanceTrackerProvider = DoubleCheck2.provider(DefaultInstanceProvider.getInstance());
    performanceTaskObserverProvider = ModelProvider.create(performanceTrackerProvider);
    performanceTaskListenerProvider = DoubleCheck2.provider(ObserverFactory.create(performanceTaskObserverProvider,
        (Provider2) ExecutorFactory.create()));
    // Arguments 2 and 2 match the additions below: two collection providers (stage timing and
    // external) and two single providers (task event recorder and performance listener).
    ProviderSetBuilder taskListeners = ProviderSetBuilder.builder(2, 2);
    taskListeners.addCollectionProvider(stageTimingTaskListenersProvider);
    taskListeners.addProvider(taskEventRecorderListenerProvider);
    taskListeners.addCollectionProvider(externalTaskListenersProvider);
    taskListeners.addProvider(performanceTaskListenerProvider);
    taskListenersProvider = taskListeners.build();
    // The registry wraps the merged task listener set and is handed to the task graph on the next
    // statement.
    taskListenerRegistryProvider = AdErrorNotifierFactory.create(taskListenersProvider);
    taskGraphProvider = DoubleCheck2.provider(SchedulingServiceFactory.create(BackgroundExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), taskListenerRegistryProvider));
    // Session signals draw on the session id, the parent's secondary string, the tracking session,
    // the load event reporter and the request parameters.
    sessionSignalSourceProvider = RequestSignalsProviderFactory.create(sessionIdProvider, AppComponent.getSecondaryStringProvider(appComponent), trackingSessionProvider, loadEventReporterProvider, requestParametersProvider);
    // The parent's signal source provider is passed here and is also added to signalSources
    // directly, so it reaches the signal set by two routes.
    configSignalSourceProvider = SettingsProvider.create(AppComponent.getSignalSourceProvider(appComponent), requestParametersProvider, contextProvider, AppComponent.getSignalConfigProvider(appComponent));
    parametersSignalSourceProvider = ErrorHandlerFactory.create(requestParametersProvider);
    asyncParametersSignalSourceProvider = AdSlotSignalFactory.create(BackgroundExecutorFactory.create(), requestParametersProvider);
    // One-element key set shared by contextSignalSourceProvider and keySignalSourceProvider.
    ProviderSetBuilder signalKeys = ProviderSetBuilder.builder(1, 0);
    signalKeys.addProvider(DefaultFeatureNameFactory.create());
    signalKeysProvider = signalKeys.build();
    contextSignalSourceProvider = ClientSettingsFactory.create(BackgroundExecutorFactory.create(), contextProvider, signalKeysProvider);
    moduleContextSignalSourceProvider = ClientInfoFactory.create(moduleContextProvider, BackgroundExecutorFactory.create());
    keySignalSourceProvider = StringSetHolder.create(signalKeysProvider);
    extrasBundleProvider = BundleFactory.create(requestModule);
    extrasSignalSourceProvider = BundleProviderFactory.create(BackgroundExecutorFactory.create(), extrasBundleProvider);
    deviceSignalSourceProvider = SessionInfoLoaderFactory.create(contextProvider, BackgroundExecutorFactory.create());
    // Application info is not wrapped. The package info built from it is wrapped, and both are
    // read by packageSignalSourceProvider and adRequestFutureProvider.
    applicationInfoProvider = ApplicationInfoProvider.create(moduleContextProvider);
    packageInfoProvider = DoubleCheck2.provider(ApplicationInfoFactory2.create(moduleContextProvider, applicationInfoProvider));
    packageSignalSourceProvider = AppInfoFactory.create(applicationInfoProvider, packageInfoProvider);
    adUnitSignalSourceProvider = NamedServiceProvider.create(AppComponent.getContextProvider(appComponent), adUnitIdProvider);
    contextSettingsSignalSourceProvider = AudioStateSignalProviderFactory.create(BackgroundExecutorFactory.create(), contextProvider);
    // Format info comes from configurationModule and the configuration. Its string future, run on
    // a background executor, becomes formatSignalSourceProvider.
    adFormatInfoProvider = ModuleProvider.create(configurationModule, adConfigurationProvider);
    formatStringFutureProvider = DoubleCheck2.provider(RequestOptionsTaskFactory.create(adFormatInfoProvider, contextProvider,
        BackgroundExecutorFactory.create()));
    formatSignalSourceProvider = ExecutorProviderFactory.create(formatStringFutureProvider, (Provider2) ExecutorFactory.create());
    versionSignalSourceProvider = DynamiteFlagsProviderFactory.create(BackgroundExecutorFactory.create(), contextProvider, AppComponent.getAdSizeInfoProvider(appComponent));
    // Unlike most executor arguments here, ExecutorFactory.create() is passed without a raw
    // Provider2 cast.
    displaySignalSourceProvider = BatterySignalSourceFactory.create(ExecutorFactory.create(), contextProvider);
    threadSignalSourceProvider = ReporterFactory.create(BackgroundExecutorFactory.create());
    networkSignalSourceProvider = StorageSignalSourceFactory.create(AppComponent.getStoreProvider(appComponent), ExecutorFactory.create(), contextProvider);
    timeSignalSourceProvider = DependencyFactory.create(BackgroundExecutorFactory.create());
    settingsSignalSourceProvider = RewardedProviderFactoryProvider.create(BackgroundExecutorFactory.create(), AppComponent.getStoreViewProvider(appComponent));
    scheduledSignalSourceProvider = BundleTaskProviderFactory.create((Provider2) ExecutorFactory.create(), AppComponent.getSignalConfigProvider(appComponent));
    // DefaultFeatureNameFactory.create() is called again here instead of reusing signalKeysProvider. This
    // source therefore gets its own provider, separate from the set built for the context and key
    // signal sources. It also takes the parent's scheduled executor and signal store.
    compositeSignalSourceProvider = SdkSignalSourceFactory.create(ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), DefaultFeatureNameFactory.create(), AppComponent.getTaskSourceProvider(appComponent), moduleContextProvider, AdFormatFactory.create(requestModule));
    // Arguments 23 and 0 match the 23 addProvider calls below and no collection providers. Two of
    // the entries come straight from the parent: its signal source and its context holder.
    ProviderSetBuilder signalSources = ProviderSetBuilder.builder(23, 0);
    signalSources.addProvider(sessionSignalSourceProvider);
    signalSources.addProvider(configSignalSourceProvider);
    signalSources.addProvider(parametersSignalSourceProvider);
    signalSources.addProvider(asyncParametersSignalSourceProvider);
    signalSources.addProvider(contextSignalSourceProvider);
    signalSources.addProvider(moduleContextSignalSourceProvider);
    signalSources.addProvider(keySignalSourceProvider);
    signalSources.addProvider(extrasSignalSourceProvider);
    signalSources.addProvider(deviceSignalSourceProvider);
    signalSources.addProvider(packageSignalSourceProvider);
    signalSources.addProvider(adUnitSignalSourceProvider);
    signalSources.addProvider(contextSettingsSignalSourceProvider);
    signalSources.addProvider(formatSignalSourceProvider);
    signalSources.addProvider(versionSignalSourceProvider);
    signalSources.addProvider(AppComponent.getSignalSourceProvider(appComponent));
    signalSources.addProvider(displaySignalSourceProvider);
    signalSources.addProvider(AppComponent.getContextHolderProvider(appComponent));
    signalSources.addProvider(threadSignalSourceProvider);
    signalSources.addProvider(networkSignalSourceProvider);
    signalSources.addProvider(timeSignalSourceProvider);
    signalSources.addProvider(settingsSignalSourceProvider);
    signalSources.addProvider(scheduledSignalSourceProvider);
    signalSources.addProvider(compositeSignalSourceProvider);
    signalSourcesProvider = signalSources.build();
    // The double cast goes through the raw type to reach Provider2<Executor>. The
    // compiler no longer checks the type argument, so a value of another type would only fail with
    // a ClassCastException where it is used as an Executor.
    signalCollectorProvider = BundleDispatcherFactory.create((Provider2<Executor>) (Provider2) ExecutorFactory.create(), signalSourcesProvider);
    // Runs the signal collector on the task graph. The resulting Bundle future is read by
    // preloadRequestProvider and adRequestFutureProvider.
    signalsFutureProvider = DoubleCheck2.provider(TaskHolderFactory.create(taskGraphProvider, signalCollectorProvider));
    // Preload chain: store, then settings with the parent consent config, then a request that also
    // takes the signals future and performance tracker, then the manager. The manager is shared by
    // the preload load listener and preload close listener.
    preloadStoreProvider = PreloadStoreFactory.create(contextProvider);
    preloadSettingsProvider = PreloadSettingsFactory.create(preloadStoreProvider, AppComponent.consentConfigProvider(appComponent));
    preloadRequestProvider = PreloadRequestFactory.create(contextProvider, signalsFutureProvider, performanceTrackerProvider, preloadSettingsProvider);
    preloadManagerProvider = DoubleCheck2.provider(PreloadManagerFactory.create(preloadRequestProvider));
    preloadLoadListenerProvider = DoubleCheck2.provider(PreloadLoadListenerFactory.create(preloadManagerProvider, (Provider2) ExecutorFactory.create()));
    // Arguments 4 and 2 match the additions below: four single providers (load event reporter, ad
    // event logger, load status, preload) and two collection providers (external and module).
    ProviderSetBuilder loadListeners = ProviderSetBuilder.builder(4, 2);
    loadListeners.addProvider(loadEventReporterListenerProvider);
    loadListeners.addProvider(adEventLoggerLoadListenerProvider);
    loadListeners.addProvider(loadStatusLoadListenerProvider);
    loadListeners.addCollectionProvider(externalLoadListenersProvider);
    loadListeners.addCollectionProvider(moduleLoadListenersProvider);
    loadListeners.addProvider(preloadLoadListenerProvider);
    loadListenersProvider = loadListeners.build();
    // The dispatcher combines listenerModule with the merged set. It is returned by
    // getLoadListenerDispatcher and also handed to renderingPipelineProvider.
    loadListenerDispatcherProvider = DoubleCheck2.provider(SetProvider.create(listenerModule, loadListenersProvider));
    // Tracking listeners for request, failure, impression, open and close are each built from
    // trackingModule and trackingSessionProvider. Only the close variant is wrapped in
    // DoubleCheck2.
    trackingRequestListenerProvider = TrackingRequestListenerFactory.create(trackingModule, trackingSessionProvider);
    loggerRequestListenerProvider = DoubleCheck2.provider(AdEventLoggerRequestListenerFactory.create(adEventLoggerProvider, (Provider2) ExecutorFactory.create()));
    // Configuration snapshot read by the impression reporter, the ad request future and three of
    // the five setting handlers.
    configurationSnapshotProvider = ClientFactory2.create(configurationModule, adConfigurationProvider);
    impressionReporterProvider = DoubleCheck2.provider(ConsentAwareInitializerProvider.create(contextProvider, requestParametersProvider, AppComponent.getAdSizeInfoProvider(appComponent), configurationSnapshotProvider, AppComponent.getCallbackDispatcherProvider(appComponent)));
    impressionRequestListenerProvider = DoubleCheck2.provider(ImpressionRequestListenerFactory.create(impressionModule, impressionReporterProvider));
    loadStatusRequestListenerProvider = DoubleCheck2.provider(LoadStatusRequestListenerFactory.create(loadStatusReporterProvider, (Provider2) ExecutorFactory.create()));
    externalRequestListenersProvider = ExternalRequestListenersFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    requestReporterProvider = RequestReporterFactory.create(contextProvider, AppComponent.getStoreProvider(appComponent));
    requestReporterListenerProvider = DoubleCheck2.provider(RequestReporterListenerFactory.create(requestReporterProvider, (Provider2) ExecutorFactory.create()));
    // Arguments 5 and 1 match five single listeners (tracking, logger, impression, load status,
    // request reporter) and one external collection.
    ProviderSetBuilder requestListeners = ProviderSetBuilder.builder(5, 1);
    requestListeners.addProvider(trackingRequestListenerProvider);
    requestListeners.addProvider(loggerRequestListenerProvider);
    requestListeners.addProvider(impressionRequestListenerProvider);
    requestListeners.addProvider(loadStatusRequestListenerProvider);
    requestListeners.addCollectionProvider(externalRequestListenersProvider);
    requestListeners.addProvider(requestReporterListenerProvider);
    requestListenersProvider = requestListeners.build();
    // This broadcaster is what adRequestTaskProvider receives, so each listener in
    // requestListenersProvider is reached through it.
    requestListenerDispatcherProvider = ListenerBroadcasterFactory.create(requestListenersProvider);
    responseParserProvider = DevicePropertiesFactory.create(moduleContextProvider);
    networkClientProvider = UserAgentInfoFactory.create(AppComponent.getContextProvider(appComponent), AppComponent.getExecutorProvider(appComponent), PlatformInfoFactory.create(), AppComponent.getSessionSourceProvider(appComponent),
        AppComponent.consentConfigProvider(appComponent));
    // The fetcher joins the UI executor, a regular executor, the DeviceProperties provider and the
    // UserAgentInfo provider built from parent context, executor, platform info, session source
    // and consent config.
    adFetcherProvider = DeviceSignalsFactory.create(UiExecutorProvider.getInstance(), ExecutorFactory.create(), responseParserProvider, networkClientProvider);
    // The request composer needs the request listener dispatcher, request parameters and fetcher,
    // plus executors and the performance tracker, all assigned above.
    adRequestTaskProvider = AdRequestComposerFactory.create(requestListenerDispatcherProvider, requestParametersProvider, adFetcherProvider, ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), performanceTrackerProvider);
    responseLoaderProvider = ResponseFetcherFactory.create(contextProvider, AppComponent.getAdSizeInfoProvider(appComponent), requestParametersProvider, (Provider2) ExecutorFactory.create());
    contextStringFutureProvider = DoubleCheck2.provider(CookieTaskProvider.create(taskGraphProvider, moduleContextProvider));
    // The ad request future waits on the task graph, signals future and cookie string future, and
    // reads app, package and configuration details. Both futures must be assigned before this
    // statement.
    adRequestFutureProvider = DoubleCheck2.provider(RequestProvider.create(taskGraphProvider, signalsFutureProvider, AppComponent.getAdSizeInfoProvider(appComponent), applicationInfoProvider, packageNameProvider,
        StringListProvider.getInstance(), packageInfoProvider, contextStringFutureProvider, configurationSnapshotProvider, requestIdProvider));
    // The response future joins the request composer, response fetcher and ad request future.
    adResponseFutureProvider = DoubleCheck2.provider(AdResponseFutureFactory.create(taskGraphProvider, adRequestTaskProvider, responseLoaderProvider, adRequestFutureProvider, requestParametersProvider));
    setCookieHandlerProvider = CookieSetterFactory.create(moduleContextProvider);
    renderInBrowserHandlerProvider = RendererOptionsProvider.create(AppComponent.getBrowserSettingsProvider(appComponent));
    storeSettingHandlerProvider = StoreSettingHandlerFactory.create(configurationSnapshotProvider);
    contentUrlOptedOutHandlerProvider = DoubleCheck2.provider(ContentUrlOptedOutHandlerFactory.create(configurationSnapshotProvider));
    contentVerticalOptedOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(configurationSnapshotProvider);
    // Five handlers keyed by setting name. The size argument 5 matches the five puts, and
    // responseSettingsProcessorProvider dispatches over the finished map.
    MapBuilder settingHandlers = MapFactory.builderWithSize(5);
    settingHandlers.put("setCookie", setCookieHandlerProvider);
    settingHandlers.put("setRenderInBrowser", renderInBrowserHandlerProvider);
    settingHandlers.put("storeSetting", storeSettingHandlerProvider);
    settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptedOutHandlerProvider);
    settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptedOutHandlerProvider);
    settingHandlersProvider = settingHandlers.build();
    responseSettingsProcessorProvider = MapBasedFactory.create(settingHandlersProvider);
    // Built before the renderer providers because third-party, RTB, rewarded and first-party
    // renderer providers each take it.
    selfProvider = ValueFactory.create(this);
    thirdPartyAdapterFactoryProvider = new ThirdPartyAdapterFactoryProvider(moduleContextProvider, AppComponent.getExecutorProvider(appComponent), selfProvider);
    // Both renderer cores use AdapterFactory with the same task graph and parent secondary metrics
    // sink. This one takes the parent adapter loader, while the RTB core takes
    // RtbAdapterSourceFactory built from the parent clock.
    thirdPartyRendererCoreProvider = AdapterFactory.create(taskGraphProvider, AppComponent.getSecondaryMetricsSinkProvider(appComponent), AppComponent.getAdapterLoaderProvider(appComponent), (Provider2) thirdPartyAdapterFactoryProvider);
    rtbAdapterFactoryProvider = new RtbAdapterFactoryProvider(moduleContextProvider, AppComponent.getExecutorProvider(appComponent), selfProvider);
    rtbRendererCoreProvider = AdapterFactory.create(taskGraphProvider, AppComponent.getSecondaryMetricsSinkProvider(appComponent), (Provider2) RtbAdapterSourceFactory.create(AppComponent.getClockProvider(appComponent)), (Provider2) rtbAdapterFactoryProvider);
    // Combines the third-party and RTB cores with the request parameters into one renderer entry.
    thirdPartyRendererProvider = new ThirdPartyRendererProvider(thirdPartyRendererCoreProvider, rtbRendererCoreProvider, requestParametersProvider);
    rewardedAdFactoryProvider = new RewardedAdFactoryProvider(moduleContextProvider, selfProvider);
    rewardedAdConfigProvider = RewardedAdConfigFactory.create(AppComponent.getAdapterListenerLoaderProvider(appComponent));
    rtbRewardedRendererProvider = new RtbRewardedRendererProvider(taskGraphProvider, AppComponent.getExecutorProvider(appComponent), rewardedAdFactoryProvider, rewardedAdConfigProvider);
    impressionRecorderProvider = ImpressionRecorderFactory.create(AppComponent.getBlockedImpressionReporterProvider(appComponent));
    // The first-party ad builder needs web settings, module context, request parameters, format
    // info, ad size, the parent loader config, the event log client and the impression recorder,
    // so all must be assigned first.
    firstPartyAdBuilderProvider = DoubleCheck2.provider(FirstPartyAdBuilderFactory.create(DefaultWebSettingsFactory.create(), moduleContextProvider, requestParametersProvider, adFormatInfoProvider, AppComponent.getAdSizeInfoProvider(appComponent),
        AppComponent.firstPartyLoaderConfigProvider(appComponent), eventLogClientProvider, impressionRecorderProvider));
    firstPartyRendererProvider = new FirstPartyRendererProvider(moduleContextProvider, AppComponent.getAdSizeInfoProvider(appComponent), requestParametersProvider, AppComponent.getExecutorProvider(appComponent), selfProvider, firstPartyAdBuilderProvider, adConfigurationProvider, AppComponent.getSignalConfigProvider(appComponent));
    requestOptionsProvider = AdRequestConfigBuilderFactory.create(requestModule);
    listenerModuleProvider = ProviderFactory9.create(listenerModule);
    // The recursive renderer takes the parent metrics sink, the request options builder from
    // requestModule and the listener module.
    recursiveRendererProvider = new RecursiveRendererProvider(AppComponent.getMetricsSinkProvider(appComponent), requestOptionsProvider, listenerModuleProvider);
    // Four renderers keyed by name. The size argument 4 matches the four puts, and
    // rendererRegistryProvider wraps the finished map.
    MapBuilder renderers = MapFactory.builderWithSize(4);
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererRewarded", rtbRewardedRendererProvider);
    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    renderers.put("RecursiveRenderer", recursiveRendererProvider);
    renderersProvider = renderers.build();
    rendererRegistryProvider = DoubleCheck2.provider(RendererRegistryFactory.create(renderersProvider));
    renderingPipelineProvider = RenderConfigWaterfallFactory.create(taskGraphProvider, loadStateTrackerProvider, loadListenerDispatcherProvider, loadMonitorProvider, rendererRegistryProvider,
        (Provider2<Executor>) (Provider2) ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent));
    // End of the request path: the response future, the response settings processor and the
    // rendering pipeline, all run on the task graph. getLoadedAdFuture reads this provider.
    loadedAdFutureProvider = DoubleCheck2.provider(new RendererFutureFactory(taskGraphProvider, adResponseFutureProvider, responseSettingsProcessorProvider, renderingPipelineProvider));
    moduleSignalListenersProvider = ModuleSignalListenersFactory.create(listenerModule);
    // Arguments 0 and 1 match a single collection provider of module signal listeners and no
    // single providers.
    ProviderSetBuilder signalListeners = ProviderSetBuilder.builder(0, 1);
    signalListeners.addCollectionProvider(moduleSignalListenersProvider);
    signalListenersProvider = signalListeners.build();
    signalDispatcherProvider = DoubleCheck2.provider(SignalDispatcherFactory.create(signalListenersProvider));
    externalAppEventListenersProvider = ExternalAppEventListenersFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(listenerModule);
    trackingFailureListenerProvider = TrackingFailureListenerFactory.create(trackingModule, trackingSessionProvider);
    externalFailureListenersProvider = ExternalFailureListenersFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    moduleFailureListenersProvider = ModuleFailureListenersFactory.create(listenerModule);
    // The failure recorder is wrapped in DoubleCheck2, while the listener built on it with new on
    // the next statement is not.
    failureRecorderProvider = DoubleCheck2.provider(FailureRecorderFactory.create());
    failureRecorderListenerProvider = new FailureRecorderListenerProvider(failureRecorderProvider);
    trackingImpressionListenerProvider = TrackingImpressionListenerFactory.create(trackingModule, trackingSessionProvider);
    loggerImpressionListenerProvider = DoubleCheck2.provider(AdEventLoggerImpressionListenerFactory.create(adEventLoggerProvider, (Provider2) ExecutorFactory.create()));
    externalImpressionListenersProvider = SetProvider5.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    moduleImpressionListenersProvider = ImpressionListenerSetFactory.create(listenerModule);
    trackingOpenListenerProvider = TrackingOpenListenerFactory.create(trackingModule, trackingSessionProvider);
    loggerOpenListenerProvider = DoubleCheck2.provider(AdEventLoggerOpenListenerFactory.create(adEventLoggerProvider, (Provider2) ExecutorFactory.create()));
    externalOpenListenersProvider = ExternalOpenListenersFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    // The raw cast lets the SetModuleFactory result be stored in this typed field without a
    // compile-time type check.
    moduleOpenListenersProvider = (Provider2) SetModuleFactory.create(listenerModule);
    moduleVideoListenersProvider = ModuleVideoListenersFactory.create(listenerModule);
    trackingCloseListenerProvider = DoubleCheck2.provider(TrackingCloseListenerFactory.create(trackingModule, trackingSessionProvider));
    loggerCloseListenerProvider = DoubleCheck2.provider(AdEventLoggerCloseListenerFactory.create(adEventLoggerProvider, (Provider2) ExecutorFactory.create()));
    loadStatusCloseListenerProvider = DoubleCheck2.provider(LoadStatusCloseListenerFactory.create(loadStatusReporterProvider, (Provider2) ExecutorFactory.create()));
    externalCloseListenersProvider = ExternalCloseListenersFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    // Module close listeners come from ModuleLoadListenersFactory through a raw cast.
    // additionalCloseListenersProvider is a second module-only close set.
    moduleCloseListenersProvider = (Provider2) ModuleLoadListenersFactory.create(listenerModule);
    additionalCloseListenersProvider = AdditionalCloseListenersFactory.create(listenerModule);
    preloadCloseListenerProvider = DoubleCheck2.provider(PreloadCloseListenerFactory.create(preloadManagerProvider, (Provider2) ExecutorFactory.create()));
    externalOverlayListenersProvider = ExternalOverlayListenersFactory.create(externalListenerModule, externalListenerHubProvider, (Provider2) ExecutorFactory.create());
    moduleOverlayListenersProvider = ModuleOverlayListenersFactory.create(listenerModule);
    // Arguments 0 and 2 match the external and module overlay collections, the only two sources
    // merged for overlay events.
    ProviderSetBuilder overlayListeners = ProviderSetBuilder.builder(0, 2);
    overlayListeners.addCollectionProvider(externalOverlayListenersProvider);
    overlayListeners.addCollectionProvider(moduleOverlayListenersProvider);
    overlayListenersProvider = overlayListeners.build();
    overlayDispatcherProvider = DoubleCheck2.provider(OverlayListenersFactory.create(overlayListenersProvider));
    // These last five sets come from listenerModule alone, with no external or tracking
    // counterparts merged in.
    adEventListenersProvider = new ProvidedSetFactory(listenerModule);
    shutdownCallbacksProvider = ModuleShutdownCallbacksFactory.create(listenerModule);
    metadataListenersProvider = new ModuleMetadataListenersProvider(listenerModule);
    rewardListenersProvider = ModuleRewardListenersFactory.create(listenerModule);
    adValueListenersProvider = ModuleAdValueListenersFactory.create(listenerModule);
  }

  /**
   * Each static getter returns its field as a raw Provider2, so the caller loses the element type
   * and must cast the value it gets.
   */
  public static Provider2 getRewardListenersProvider(AdClientComponent component) {
    return component.rewardListenersProvider;
  }

  public static Provider2 getAdEventListenersProvider(AdClientComponent component) {
    return component.adEventListenersProvider;
  }

  /**
   * contextProvider is derived from configurationModule and the configuration, not from
   * requestModule.
   */
  public static Provider2 getContextProvider(AdClientComponent component) {
    return component.contextProvider;
  }

  public static Provider2 getShutdownCallbacksProvider(AdClientComponent component) {
    return component.shutdownCallbacksProvider;
  }

  public static Provider2 getMetadataListenersProvider(AdClientComponent component) {
    return component.metadataListenersProvider;
  }

  public static Provider2 getAdValueListenersProvider(AdClientComponent component) {
    return component.adValueListenersProvider;
  }

  public static Provider2 getSignalDispatcherProvider(AdClientComponent component) {
    return component.signalDispatcherProvider;
  }

  public static Provider2 getOverlayDispatcherProvider(AdClientComponent component) {
    return component.overlayDispatcherProvider;
  }

  public static Provider2 getModuleAppEventListenersProvider(AdClientComponent component) {
    return component.moduleAppEventListenersProvider;
  }

  public static Provider2 getAdFormatInfoProvider(AdClientComponent component) {
    return component.adFormatInfoProvider;
  }

  public static Provider2 getExternalAppEventListenersProvider(AdClientComponent component) {
    return component.externalAppEventListenersProvider;
  }

  /**
   * Returns the monitor that renderingPipelineProvider and loadStatusReporterProvider also use.
   */
  public static Provider2 getLoadMonitorProvider(AdClientComponent component) {
    return component.loadMonitorProvider;
  }

  public static Provider2 getExternalImpressionListenersProvider(AdClientComponent component) {
    return component.externalImpressionListenersProvider;
  }

  public static Provider2 getModuleImpressionListenersProvider(AdClientComponent component) {
    return component.moduleImpressionListenersProvider;
  }

  public static Provider2 getLoggerImpressionListenerProvider(AdClientComponent component) {
    return component.loggerImpressionListenerProvider;
  }

  public static Provider2 getExternalFailureListenersProvider(AdClientComponent component) {
    return component.externalFailureListenersProvider;
  }

  /**
   * Exposes the AdSlot provider read from requestModule.
   */
  public static Provider2 getRequestParametersProvider(AdClientComponent component) {
    return component.requestParametersProvider;
  }

  public static Provider2 getTrackingImpressionListenerProvider(AdClientComponent component) {
    return component.trackingImpressionListenerProvider;
  }

  /**
   * Returns the listener that wraps the shared failure recorder.
   */
  public static Provider2 getFailureRecorderListenerProvider(AdClientComponent component) {
    return component.failureRecorderListenerProvider;
  }

  public static Provider2 getModuleFailureListenersProvider(AdClientComponent component) {
    return component.moduleFailureListenersProvider;
  }

  public static Provider2 getModuleOpenListenersProvider(AdClientComponent component) {
    return component.moduleOpenListenersProvider;
  }

  public static Provider2 getTrackingFailureListenerProvider(AdClientComponent component) {
    return component.trackingFailureListenerProvider;
  }

  public static Provider2 getExternalOpenListenersProvider(AdClientComponent component) {
    return component.externalOpenListenersProvider;
  }

  public static Provider2 getTrackingOpenListenerProvider(AdClientComponent component) {
    return component.trackingOpenListenerProvider;
  }

  public static Provider2 getLoggerOpenListenerProvider(AdClientComponent component) {
    return component.loggerOpenListenerProvider;
  }

  public static Provider2 getModuleOverlayListenersProvider(AdClientComponent component) {
    return component.moduleOverlayListenersProvider;
  }

  public static Provider2 getModuleVideoListenersProvider(AdClientComponent component) {
    return component.moduleVideoListenersProvider;
  }

  /**
   * Returns the context derived from requestModule and contextProvider.
   */
  public static Provider2 getModuleContextProvider(AdClientComponent component) {
    return component.moduleContextProvider;
  }

  public static Provider2 getExternalCloseListenersProvider(AdClientComponent component) {
    return component.externalCloseListenersProvider;
  }

  /**
   * This close listener shares preloadManagerProvider with preloadLoadListenerProvider.
   */
  public static Provider2 getPreloadCloseListenerProvider(AdClientComponent component) {
    return component.preloadCloseListenerProvider;
  }

  public static Provider2 getAdditionalCloseListenersProvider(AdClientComponent component) {
    return component.additionalCloseListenersProvider;
  }

  /**
   * Returns the close set built through ModuleLoadListenersFactory.
   */
  public static Provider2 getModuleCloseListenersProvider(AdClientComponent component) {
    return component.moduleCloseListenersProvider;
  }

  public static Provider2 getLoadStatusCloseListenerProvider(AdClientComponent component) {
    return component.loadStatusCloseListenerProvider;
  }

  public static Provider2 getLoggerCloseListenerProvider(AdClientComponent component) {
    return component.loggerCloseListenerProvider;
  }

  public static Provider2 getTrackingCloseListenerProvider(AdClientComponent component) {
    return component.trackingCloseListenerProvider;
  }

  @Override
  public final BaseComponent newRequestComponent(AdContext requestScopeModule, AdWebViewHolder renderScopeModule) {
    Preconditions.checkNotNull(requestScopeModule);
    Preconditions.checkNotNull(renderScopeModule);
    return new AppComponentImpl(this, requestScopeModule, renderScopeModule, null);
  }

  @Override
  public final ListenerSetBroadcaster getLoadListenerDispatcher() {
    return loadListenerDispatcherProvider.get();
  }

  @Override
  public final ListenableFuture<LoadedRewardedAd> getLoadedAdFuture() {
    return loadedAdFutureProvider.get();
  }

  @Override
  public final SignalDispatcher getSignalDispatcher() {
    return signalDispatcherProvider.get();
  }

  /**
   * The extra marker parameter is ignored. All eight modules go to the main constructor unchanged.
   */
  public AdClientComponent(AppComponent appComponent, SetModule listenerModule, PlaceholderMarker reporterModule, PlaceholderHolder3 configurationModule, AdRequestConfig requestModule, ProvidersModule externalListenerModule, Marker2 trackingModule, AdPlaceholder impressionModule, SyntheticMarker marker) {
    this(appComponent, listenerModule, reporterModule, configurationModule, requestModule, externalListenerModule, trackingModule, impressionModule);
  }
}
