package app.ads.internal.sdk.client.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.nativead.callback.AdEventListener;
import app.ads.overlay.OverlayLifecycleListener;
import app.ads.internal.sdk.core.shutdown.ShutdownCallback;
import app.ads.internal.sdk.core.signals.SignalListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph for one ad client: wires the listener sets, request signals,
 * response handling and renderers from the parent {@link AppComponent} and the modules.
 */
public final class AdClientComponent extends ComponentBase {
  /**
   * The parent component. Every AppComponent.get...Provider call in the constructor reads a
   * provider from it.
   */
  public final AppComponent appComponent;

  public DependencyProvider<String> adUnitIdProvider;

  public DependencyProvider<AdConfiguration> adConfigurationProvider;

  public DependencyProvider<Context> contextProvider;

  public DependencyProvider<AdConfigDetails> adConfigDetailsProvider;

  public DependencyProvider<LoadEventReporter> loadEventReporterProvider;

  public DependencyProvider<ListenerEntry<LoadListener>> loadEventReporterListenerProvider;

  public DependencyProvider<String> packageNameProvider;

  public DependencyProvider<String> requestIdProvider;

  public DependencyProvider<EventLogClient> eventLogClientProvider;

  public DependencyProvider<AdEventLogger> adEventLoggerProvider;

  public DependencyProvider<ListenerEntry<LoadListener>> adEventLoggerLoadListenerProvider;

  public DependencyProvider<Context> moduleContextProvider;

  public DependencyProvider<RequestEventRecorder> requestEventRecorderProvider;

  public DependencyProvider<TimeSource> timeSourceProvider;

  public DependencyProvider<LoadStateTracker> loadStateTrackerProvider;

  public DependencyProvider<RequestParameters> requestParametersProvider;

  public DependencyProvider<ConfigTracker> configTrackerProvider;

  public DependencyProvider<TrackingSession> trackingSessionProvider;

  public DependencyProvider<String> sessionIdProvider;

  public DependencyProvider<LoadMonitor> loadMonitorProvider;

  public DependencyProvider<LoadStatusReporter> loadStatusReporterProvider;

  public DependencyProvider<ListenerEntry<LoadListener>> loadStatusLoadListenerProvider;

  public DependencyProvider<ExternalListenerHub> externalListenerHubProvider;

  public DependencyProvider<Set<ListenerEntry<LoadListener>>> externalLoadListenersProvider;

  public DependencyProvider<Set<ListenerEntry<LoadListener>>> moduleLoadListenersProvider;

  public DependencyProvider<StageTimer> signalsStageTimerProvider;

  public DependencyProvider<StageTimer> rendererStageTimerProvider;

  public DependencyProvider<Map<ProcessingStage, StageTimer>> stageTimerMapProvider;

  public DependencyProvider<StageTimingLogger> stageTimingLoggerProvider;

  public DependencyProvider<Set<ListenerEntry<TaskListener>>> stageTimingTaskListenersProvider;

  /**
   * These four fields use the raw DependencyProvider type, so values read from them carry no
   * element type and need a cast.
   */
  public DependencyProvider taskEventSinksProvider;

  public DependencyProvider<TaskEventRecorder> taskEventRecorderProvider;

  public DependencyProvider<ListenerEntry<TaskListener>> taskEventRecorderListenerProvider;

  public DependencyProvider<Set<ListenerEntry<TaskListener>>> externalTaskListenersProvider;

  public DependencyProvider<PerformanceTracker> performanceTrackerProvider;

  public DependencyProvider<PerformanceTaskObserver> performanceTaskObserverProvider;

  public DependencyProvider<ListenerEntry<TaskListener>> performanceTaskListenerProvider;

  public DependencyProvider<Set<ListenerEntry<TaskListener>>> taskListenersProvider;

  public DependencyProvider taskListenerRegistryProvider;

  public DependencyProvider<TaskGraph> taskGraphProvider;

  public DependencyProvider<SessionSignalSource> sessionSignalSourceProvider;

  public DependencyProvider<ConfigSignalSource> configSignalSourceProvider;

  public DependencyProvider<ParametersSignalSource> parametersSignalSourceProvider;

  public DependencyProvider<AsyncParametersSignalSource> asyncParametersSignalSourceProvider;

  public DependencyProvider<Set<String>> signalKeysProvider;

  public DependencyProvider<ContextSignalSource> contextSignalSourceProvider;

  public DependencyProvider<ModuleContextSignalSource> moduleContextSignalSourceProvider;

  public DependencyProvider keySignalSourceProvider;

  public DependencyProvider<Bundle> extrasBundleProvider;

  public DependencyProvider<ExtrasSignalSource> extrasSignalSourceProvider;

  public DependencyProvider<DeviceSignalSource> deviceSignalSourceProvider;

  public DependencyProvider<ApplicationInfo> applicationInfoProvider;

  public DependencyProvider<PackageInfo> packageInfoProvider;

  public DependencyProvider<PackageSignalSource> packageSignalSourceProvider;

  public DependencyProvider<AdUnitSignalSource> adUnitSignalSourceProvider;

  public DependencyProvider<ContextSettingsSignalSource> contextSettingsSignalSourceProvider;

  public DependencyProvider<AdFormatInfo> adFormatInfoProvider;

  public DependencyProvider<ListenableFuture<String>> formatStringFutureProvider;

  public DependencyProvider<FormatSignalSource> formatSignalSourceProvider;

  public DependencyProvider<VersionSignalSource> versionSignalSourceProvider;

  public DependencyProvider<DisplaySignalSource> displaySignalSourceProvider;

  public DependencyProvider<ThreadSignalSource> threadSignalSourceProvider;

  public DependencyProvider<NetworkSignalSource> networkSignalSourceProvider;

  public DependencyProvider<TimeSignalSource> timeSignalSourceProvider;

  public DependencyProvider<SettingsSignalSource> settingsSignalSourceProvider;

  public DependencyProvider<ScheduledSignalSource> scheduledSignalSourceProvider;

  public DependencyProvider<CompositeSignalSource> compositeSignalSourceProvider;

  public DependencyProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;

  public DependencyProvider<SignalCollector<Bundle>> signalCollectorProvider;

  public DependencyProvider<ListenableFuture<Bundle>> signalsFutureProvider;

  public DependencyProvider<PreloadStore> preloadStoreProvider;

  public DependencyProvider<PreloadSettings> preloadSettingsProvider;

  public DependencyProvider<PreloadRequest> preloadRequestProvider;

  public DependencyProvider<PreloadManager> preloadManagerProvider;

  public DependencyProvider<ListenerEntry<LoadListener>> preloadLoadListenerProvider;

  public DependencyProvider<Set<ListenerEntry<LoadListener>>> loadListenersProvider;

  public DependencyProvider<LoadListenerDispatcher> loadListenerDispatcherProvider;

  public DependencyProvider<ListenerEntry<RequestListener>> trackingRequestListenerProvider;

  public DependencyProvider<ListenerEntry<RequestListener>> loggerRequestListenerProvider;

  public DependencyProvider<ConfigurationSnapshot> configurationSnapshotProvider;

  public DependencyProvider<ImpressionReporter> impressionReporterProvider;

  public DependencyProvider<ListenerEntry<RequestListener>> impressionRequestListenerProvider;

  public DependencyProvider<ListenerEntry<RequestListener>> loadStatusRequestListenerProvider;

  public DependencyProvider<Set<ListenerEntry<RequestListener>>> externalRequestListenersProvider;

  public DependencyProvider requestReporterProvider;

  public DependencyProvider<ListenerEntry<RequestListener>> requestReporterListenerProvider;

  public DependencyProvider<Set<ListenerEntry<RequestListener>>> requestListenersProvider;

  public DependencyProvider<RequestListenerDispatcher> requestListenerDispatcherProvider;

  public DependencyProvider<ResponseParser> responseParserProvider;

  public DependencyProvider<NetworkClient> networkClientProvider;

  public DependencyProvider<AdFetcher> adFetcherProvider;

  public DependencyProvider<AdRequestTask> adRequestTaskProvider;

  public DependencyProvider<ResponseLoader> responseLoaderProvider;

  public DependencyProvider<ListenableFuture<String>> contextStringFutureProvider;

  public DependencyProvider<ListenableFuture<AdRequestParcel>> adRequestFutureProvider;

  public DependencyProvider<ListenableFuture<AdResponse>> adResponseFutureProvider;

  public DependencyProvider<SetCookieHandler> setCookieHandlerProvider;

  public DependencyProvider<RenderInBrowserHandler> renderInBrowserHandlerProvider;

  public DependencyProvider<StoreSettingHandler> storeSettingHandlerProvider;

  public DependencyProvider<ContentUrlOptedOutHandler> contentUrlOptedOutHandlerProvider;

  public DependencyProvider<ContentVerticalOptedOutHandler> contentVerticalOptedOutHandlerProvider;

  public DependencyProvider<Map<String, ResponseSettingHandler>> settingHandlersProvider;

  public DependencyProvider<ResponseSettingsProcessor> responseSettingsProcessorProvider;

  public DependencyProvider<ComponentBase> selfProvider;

  public DependencyProvider<ThirdPartyAdapterFactory> thirdPartyAdapterFactoryProvider;

  public DependencyProvider<AdapterRenderer<LoadedAd, AdapterWrapper, ThirdPartyAdapterListener>> thirdPartyRendererCoreProvider;

  public DependencyProvider<RtbAdapterFactory> rtbAdapterFactoryProvider;

  public DependencyProvider<AdapterRenderer<LoadedAd, AdapterWrapper, RtbAdapterListener>> rtbRendererCoreProvider;

  public DependencyProvider<Renderer<LoadedAd>> thirdPartyRendererProvider;

  public DependencyProvider<RewardedAdFactory> rewardedAdFactoryProvider;

  public DependencyProvider<RewardedAdConfig> rewardedAdConfigProvider;

  public DependencyProvider<Renderer<LoadedAd>> rtbRewardedRendererProvider;

  public DependencyProvider<ImpressionRecorder> impressionRecorderProvider;

  public DependencyProvider<FirstPartyAdBuilder> firstPartyAdBuilderProvider;

  public DependencyProvider<FirstPartyRenderer> firstPartyRendererProvider;

  public DependencyProvider<RequestModule.Options> requestOptionsProvider;

  public DependencyProvider<ListenerModule> listenerModuleProvider;

  public DependencyProvider<RecursiveRenderer> recursiveRendererProvider;

  public DependencyProvider<Map<String, Renderer<LoadedAd>>> renderersProvider;

  public DependencyProvider<RendererRegistry<LoadedAd>> rendererRegistryProvider;

  public DependencyProvider<RenderingPipeline<LoadedAd>> renderingPipelineProvider;

  public DependencyProvider<ListenableFuture<LoadedAd>> loadedAdFutureProvider;

  public DependencyProvider<Set<ListenerEntry<SignalListener>>> moduleSignalListenersProvider;

  public DependencyProvider<Set<ListenerEntry<SignalListener>>> signalListenersProvider;

  public DependencyProvider<SignalDispatcher> signalDispatcherProvider;

  public DependencyProvider<Set<ListenerEntry<AppEventListener>>> externalAppEventListenersProvider;

  public DependencyProvider<Set<ListenerEntry<AppEventListener>>> moduleAppEventListenersProvider;

  public DependencyProvider<ListenerEntry<FailureListener>> trackingFailureListenerProvider;

  public DependencyProvider<Set<ListenerEntry<FailureListener>>> externalFailureListenersProvider;

  public DependencyProvider<Set<ListenerEntry<FailureListener>>> moduleFailureListenersProvider;

  public DependencyProvider<FailureRecorder> failureRecorderProvider;

  public DependencyProvider<ListenerEntry<FailureListener>> failureRecorderListenerProvider;

  public DependencyProvider<ListenerEntry<ImpressionListener>> trackingImpressionListenerProvider;

  public DependencyProvider<ListenerEntry<ImpressionListener>> loggerImpressionListenerProvider;

  public DependencyProvider<Set<ListenerEntry<ImpressionListener>>> externalImpressionListenersProvider;

  public DependencyProvider<Set<ListenerEntry<ImpressionListener>>> moduleImpressionListenersProvider;

  public DependencyProvider<ListenerEntry<OpenListener>> trackingOpenListenerProvider;

  public DependencyProvider<ListenerEntry<OpenListener>> loggerOpenListenerProvider;

  public DependencyProvider<Set<ListenerEntry<OpenListener>>> externalOpenListenersProvider;

  public DependencyProvider<Set<ListenerEntry<OpenListener>>> moduleOpenListenersProvider;

  public DependencyProvider<Set<ListenerEntry<VideoListener>>> moduleVideoListenersProvider;

  public DependencyProvider<ListenerEntry<CloseListener>> trackingCloseListenerProvider;

  public DependencyProvider<ListenerEntry<CloseListener>> loggerCloseListenerProvider;

  public DependencyProvider<ListenerEntry<CloseListener>> loadStatusCloseListenerProvider;

  public DependencyProvider<Set<ListenerEntry<CloseListener>>> externalCloseListenersProvider;

  public DependencyProvider<Set<ListenerEntry<CloseListener>>> moduleCloseListenersProvider;

  public DependencyProvider<Set<ListenerEntry<CloseListener>>> additionalCloseListenersProvider;

  public DependencyProvider<ListenerEntry<CloseListener>> preloadCloseListenerProvider;

  public DependencyProvider<Set<ListenerEntry<OverlayLifecycleListener>>> externalOverlayListenersProvider;

  public DependencyProvider<Set<ListenerEntry<OverlayLifecycleListener>>> moduleOverlayListenersProvider;

  public DependencyProvider<Set<ListenerEntry<OverlayLifecycleListener>>> overlayListenersProvider;

  public DependencyProvider<OverlayLifecycleDispatcher> overlayDispatcherProvider;

  public DependencyProvider<Set<ListenerEntry<AdEventListener>>> adEventListenersProvider;

  public DependencyProvider<Set<ListenerEntry<ShutdownCallback>>> shutdownCallbacksProvider;

  public DependencyProvider<Set<ListenerEntry<MetadataListener>>> metadataListenersProvider;

  public DependencyProvider<Set<ListenerEntry<RewardListener>>> rewardListenersProvider;

  public DependencyProvider<Set<ListenerEntry<AdValueListener>>> adValueListenersProvider;

  /**
   * Assignment order in this constructor is the dependency order. Each factory receives the
   * current value of the fields passed to it, and unassigned fields are null, so a field must be
   * assigned above every line that passes it on. Moving an assignment below one of its uses hands
   * that factory null. The constructor never calls get(); it only links providers, so nothing is
   * resolved until a caller asks for a value.
   */
  public AdClientComponent(AppComponent appComponent, ListenerModule listenerModule, ReporterModule reporterModule, ConfigurationModule configurationModule, RequestModule requestModule, ExternalListenerModule externalListenerModule, TrackingModule trackingModule, ImpressionModule impressionModule) {
    super();
    this.appComponent = appComponent;
    // The ad unit id comes from requestModule. It feeds both the ad configuration and the ad unit
    // signal source.
    adUnitIdProvider = AdUnitIdFactory.create(requestModule);
    // The ad configuration depends on configurationModule, the parent's configuration source and
    // the ad unit id. Context, config details, format info and the configuration snapshot are all
    // derived from it.
    adConfigurationProvider = ScopedProvider.of(AdConfigurationFactory.create(configurationModule, AppComponent.getConfigurationSourceProvider(appComponent), adUnitIdProvider));
    // contextProvider is derived from the ad configuration through configurationModule, not from
    // the parent's application context. The parent's application context is used only by the event
    // log client, the ad unit signal source and the network client.
    contextProvider = ConfigurationContextFactory.create(configurationModule, adConfigurationProvider);
    adConfigDetailsProvider = AdConfigDetailsFactory.create(configurationModule, adConfigurationProvider);
    loadEventReporterProvider = ScopedProvider.of(LoadEventReporterFactory.create(contextProvider, adConfigDetailsProvider));
    loadEventReporterListenerProvider = LoadEventReporterListenerFactory.create(reporterModule, loadEventReporterProvider);
    packageNameProvider = PackageNameFactory.create(contextProvider);
    // One request id provider is passed to both the event log client and the ad request future.
    requestIdProvider = ScopedProvider.of(RequestIdFactory.create());
    // The event log client is also passed to the stage timing logger and the first-party ad
    // builder, not only to the ad event logger.
    eventLogClientProvider = ScopedProvider.of(EventLogClientFactory.create(AppComponent.getApplicationContextProvider(appComponent),
        packageNameProvider, AppComponent.getVersionInfoProvider(appComponent), EventLogSettingsFactory.create(), requestIdProvider));
    // The ad event logger is shared by the load, request, impression, open and close logger
    // wrappers.
    adEventLoggerProvider = ScopedProvider.of(AdEventLoggerFactory.create(eventLogClientProvider));
    // The executor provider is passed through a raw cast here and in the listener wrappers below,
    // so its type argument is not checked at compile time.
    adEventLoggerLoadListenerProvider = ScopedProvider.of(AdEventLoggerLoadListenerFactory.create(adEventLoggerProvider, (DependencyProvider) ExecutorFactory.create()));
    // The module context is derived from requestModule and contextProvider. The response parser,
    // package info, setCookie handler, composite signal source and the adapter, rewarded and
    // first-party providers use this one rather than contextProvider.
    moduleContextProvider = ScopedProvider.of(RequestModuleContextFactory.create(requestModule, contextProvider));
    requestEventRecorderProvider = ScopedProvider.of(RequestEventRecorderFactory.create(moduleContextProvider, packageNameProvider));
    timeSourceProvider = SingleUseProvider.of(TimeSourceFactory.create(AppComponent.getClockProvider(appComponent)));
    loadStateTrackerProvider = ScopedProvider.of(LoadStateTrackerFactory.create(listenerModule, AppComponent.getEventTimeProvider(appComponent)));
    requestParametersProvider = RequestParametersFactory.create(requestModule);
    configTrackerProvider = ScopedProvider.of(ConfigTrackerFactory.create(AppComponent.getEventTimeProvider(appComponent), adConfigDetailsProvider, requestParametersProvider));
    // The tracking session feeds the session id and the session signal source. It also feeds the
    // tracking request, failure, impression, open and close listeners.
    trackingSessionProvider = ScopedProvider.of(TrackingSessionFactory.create(AppComponent.getEventTimeProvider(appComponent), configTrackerProvider));
    sessionIdProvider = SessionIdFactory.create(requestModule, trackingSessionProvider);
    // This is the only consumer of timeSourceProvider. The load monitor is also passed to the
    // rendering pipeline and is exposed through getLoadMonitorProvider.
    loadMonitorProvider = ScopedProvider.of(LoadMonitorFactory.create((DependencyProvider) ExecutorFactory.create(), timeSourceProvider, loadStateTrackerProvider, AppComponent.getVersionInfoProvider(appComponent), sessionIdProvider,
        AppComponent.getSessionStoreProvider(appComponent), moduleContextProvider, AppComponent.getEventTimeProvider(appComponent)));
    // The load status reporter is shared by the load, request and close listener wrappers.
    loadStatusReporterProvider = ScopedProvider.of(LoadStatusReporterFactory.create(requestEventRecorderProvider, loadMonitorProvider));
    loadStatusLoadListenerProvider = ScopedProvider.of(LoadStatusLoadListenerFactory.create(loadStatusReporterProvider, (DependencyProvider) ExecutorFactory.create()));
    externalListenerHubProvider = ScopedProvider.of(ExternalListenerHubFactory.create(AppComponent.getListenerRegistryProvider(appComponent), AppComponent.getBackgroundExecutorProvider(appComponent)));
    externalLoadListenersProvider = ExternalLoadListenersFactory.create(externalListenerModule, externalListenerHubProvider,
        (DependencyProvider) ExecutorFactory.create());
    moduleLoadListenersProvider = ModuleLoadListenersFactory.create(listenerModule);
    signalsStageTimerProvider = ScopedProvider.of(SignalsStageTimerFactory.create());
    rendererStageTimerProvider = ScopedProvider.of(RendererStageTimerFactory.create());
    // One timer per processing stage, so the size is 2. The stage timing logger receives the whole
    // map.
    ProviderMapBuilder stageTimers = ProviderMapFactory.builder(2);
    stageTimers.put(ProcessingStage.SIGNALS, signalsStageTimerProvider);
    stageTimers.put(ProcessingStage.RENDERER, rendererStageTimerProvider);
    stageTimerMapProvider = stageTimers.build();
    stageTimingLoggerProvider = StageTimingLoggerFactory.create(eventLogClientProvider, stageTimerMapProvider);
    stageTimingTaskListenersProvider = ScopedProvider.of(StageTimingTaskListenersFactory.create((DependencyProvider) ExecutorFactory.create(), stageTimingLoggerProvider));
    // One single provider and no sets: the default task event sink is the only entry.
    ProviderSetBuilder taskEventSinks = ProviderSetFactory.builder(1, 0);
    taskEventSinks.addProvider(DefaultTaskEventSinkFactory.create());
    taskEventSinksProvider = taskEventSinks.build();
    taskEventRecorderProvider = ScopedProvider.of(TaskEventRecorderFactory.create(requestEventRecorderProvider, taskEventSinksProvider, AppComponent.getEventTimeProvider(appComponent)));
    taskEventRecorderListenerProvider = ScopedProvider.of(TaskEventRecorderListenerFactory.create(taskEventRecorderProvider,
        (DependencyProvider) ExecutorFactory.create()));
    externalTaskListenersProvider = ExternalTaskListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    // The performance tracker is shared by the task observer, the preload request and the ad
    // request task.
    performanceTrackerProvider = ScopedProvider.of(PerformanceTrackerFactory.create());
    performanceTaskObserverProvider = PerformanceTaskObserverFactory.create(performanceTrackerProvider);
    performanceTaskListenerProvider = ScopedProvider.of(PerformanceTaskListenerFactory.create(performanceTaskObserverProvider,
        (DependencyProvider) ExecutorFactory.create()));
    // The sizes match the calls below. The two single providers are the task event recorder and
    // performance listeners. The two collection providers are the stage timing and external task
    // listener sets.
    ProviderSetBuilder taskListeners = ProviderSetFactory.builder(2, 2);
    taskListeners.addCollectionProvider(stageTimingTaskListenersProvider);
    taskListeners.addProvider(taskEventRecorderListenerProvider);
    taskListeners.addCollectionProvider(externalTaskListenersProvider);
    taskListeners.addProvider(performanceTaskListenerProvider);
    taskListenersProvider = taskListeners.build();
    taskListenerRegistryProvider = TaskListenerRegistryFactory.create(taskListenersProvider);
    // The task graph is built over the registry of taskListenersProvider, so every task listener
    // has to be in that set before this line. The signals, context string, ad request, ad response
    // and loaded ad futures all take this same graph provider. So do both adapter renderer cores,
    // the rewarded renderer and the rendering pipeline.
    taskGraphProvider = ScopedProvider.of(TaskGraphFactory.create(ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), taskListenerRegistryProvider));
    sessionSignalSourceProvider = SessionSignalSourceFactory.create(sessionIdProvider, AppComponent.getSessionStoreProvider(appComponent), trackingSessionProvider, loadEventReporterProvider, requestParametersProvider);
    // The config signal source takes the parent's app signal source provider, and that provider is
    // also added directly to signalSources below.
    configSignalSourceProvider = ConfigSignalSourceFactory.create(AppComponent.getAppSignalSourceProvider(appComponent), requestParametersProvider, contextProvider, AppComponent.getSignalSettingsProvider(appComponent));
    parametersSignalSourceProvider = ParametersSignalSourceFactory.create(requestParametersProvider);
    asyncParametersSignalSourceProvider = AsyncParametersSignalSourceFactory.create(ExecutorFactory.create(), requestParametersProvider);
    // One single provider and no sets: one signal key provider feeds the context and key signal
    // sources.
    ProviderSetBuilder signalKeys = ProviderSetFactory.builder(1, 0);
    signalKeys.addProvider(SignalKeyFactory.create());
    signalKeysProvider = signalKeys.build();
    contextSignalSourceProvider = ContextSignalSourceFactory.create(ExecutorFactory.create(), contextProvider, signalKeysProvider);
    moduleContextSignalSourceProvider = ModuleContextSignalSourceFactory.create(moduleContextProvider, ExecutorFactory.create());
    keySignalSourceProvider = KeySignalSourceFactory.create(signalKeysProvider);
    extrasBundleProvider = RequestExtrasFactory.create(requestModule);
    extrasSignalSourceProvider = ExtrasSignalSourceFactory.create(ExecutorFactory.create(), extrasBundleProvider);
    deviceSignalSourceProvider = DeviceSignalSourceFactory.create(contextProvider, ExecutorFactory.create());
    // Application info feeds package info, the package signal source and the ad request future.
    applicationInfoProvider = ApplicationInfoFactory.create(moduleContextProvider);
    packageInfoProvider = ScopedProvider.of(PackageInfoFactory.create(moduleContextProvider, applicationInfoProvider));
    packageSignalSourceProvider = PackageSignalSourceFactory.create(applicationInfoProvider, packageInfoProvider);
    adUnitSignalSourceProvider = AdUnitSignalSourceFactory.create(AppComponent.getApplicationContextProvider(appComponent), adUnitIdProvider);
    contextSettingsSignalSourceProvider = ContextSettingsSignalSourceFactory.create(ExecutorFactory.create(), contextProvider);
    adFormatInfoProvider = AdFormatInfoFactory.create(configurationModule, adConfigurationProvider);
    formatStringFutureProvider = ScopedProvider.of(FormatStringFutureFactory.create(adFormatInfoProvider, contextProvider,
        ExecutorFactory.create()));
    formatSignalSourceProvider = FormatSignalSourceFactory.create(formatStringFutureProvider, (DependencyProvider) ExecutorFactory.create());
    versionSignalSourceProvider = VersionSignalSourceFactory.create(ExecutorFactory.create(), contextProvider, AppComponent.getVersionInfoProvider(appComponent));
    displaySignalSourceProvider = DisplaySignalSourceFactory.create(ExecutorFactory.create(), contextProvider);
    threadSignalSourceProvider = ThreadSignalSourceFactory.create(ExecutorFactory.create());
    networkSignalSourceProvider = NetworkSignalSourceFactory.create(AppComponent.getNetworkStateProvider(appComponent), ExecutorFactory.create(), contextProvider);
    timeSignalSourceProvider = TimeSignalSourceFactory.create(ExecutorFactory.create());
    settingsSignalSourceProvider = SettingsSignalSourceFactory.create(ExecutorFactory.create(), AppComponent.getBrowserSettingsProvider(appComponent));
    scheduledSignalSourceProvider = ScheduledSignalSourceFactory.create((DependencyProvider) ExecutorFactory.create(), AppComponent.getSignalSettingsProvider(appComponent));
    // SignalKeyFactory.create() is called again here instead of reusing signalKeysProvider. This
    // source therefore gets its own provider, separate from the set built for the context and key
    // signal sources. It also takes the parent's scheduled executor and signal store.
    compositeSignalSourceProvider = CompositeSignalSourceFactory.create(ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), SignalKeyFactory.create(), AppComponent.getSignalStoreProvider(appComponent), moduleContextProvider, requestParametersProvider);
    // The sizes match the calls below: 23 single providers and no collection providers. Two of the
    // 23 come from the parent component (the app and device signal sources); the other 21 are
    // built above. Keep the first count in step when a source is added or removed.
    ProviderSetBuilder signalSources = ProviderSetFactory.builder(23, 0);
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
    signalSources.addProvider(AppComponent.getAppSignalSourceProvider(appComponent));
    signalSources.addProvider(displaySignalSourceProvider);
    signalSources.addProvider(AppComponent.getDeviceSignalSourceProvider(appComponent));
    signalSources.addProvider(threadSignalSourceProvider);
    signalSources.addProvider(networkSignalSourceProvider);
    signalSources.addProvider(timeSignalSourceProvider);
    signalSources.addProvider(settingsSignalSourceProvider);
    signalSources.addProvider(scheduledSignalSourceProvider);
    signalSources.addProvider(compositeSignalSourceProvider);
    signalSourcesProvider = signalSources.build();
    // The double cast goes through the raw type to reach DependencyProvider<Executor>. The
    // compiler no longer checks the type argument, so a value of another type would only fail with
    // a ClassCastException where it is used as an Executor.
    signalCollectorProvider = SignalCollectorFactory.create((DependencyProvider<Executor>) (DependencyProvider) ExecutorFactory.create(), signalSourcesProvider);
    // The signals future is built from the task graph and the collector over every signal source.
    // The preload request and the ad request future both take this same provider.
    signalsFutureProvider = ScopedProvider.of(SignalsFutureFactory.create(taskGraphProvider, signalCollectorProvider));
    preloadStoreProvider = PreloadStoreFactory.create(contextProvider);
    preloadSettingsProvider = PreloadSettingsFactory.create(preloadStoreProvider, AppComponent.getPreloadConfigProvider(appComponent));
    preloadRequestProvider = PreloadRequestFactory.create(contextProvider, signalsFutureProvider, performanceTrackerProvider, preloadSettingsProvider);
    // The preload manager is shared by the preload load listener and the preload close listener.
    preloadManagerProvider = ScopedProvider.of(PreloadManagerFactory.create(preloadRequestProvider));
    preloadLoadListenerProvider = ScopedProvider.of(PreloadLoadListenerFactory.create(preloadManagerProvider, (DependencyProvider) ExecutorFactory.create()));
    // Four single load listeners (event reporter, logger, load status, preload) and two sets
    // (external and module listeners) match builder(4, 2).
    ProviderSetBuilder loadListeners = ProviderSetFactory.builder(4, 2);
    loadListeners.addProvider(loadEventReporterListenerProvider);
    loadListeners.addProvider(adEventLoggerLoadListenerProvider);
    loadListeners.addProvider(loadStatusLoadListenerProvider);
    loadListeners.addCollectionProvider(externalLoadListenersProvider);
    loadListeners.addCollectionProvider(moduleLoadListenersProvider);
    loadListeners.addProvider(preloadLoadListenerProvider);
    loadListenersProvider = loadListeners.build();
    // The dispatcher takes listenerModule along with the combined load listener set, and the
    // rendering pipeline receives this dispatcher.
    loadListenerDispatcherProvider = ScopedProvider.of(LoadListenerDispatcherFactory.create(listenerModule, loadListenersProvider));
    trackingRequestListenerProvider = TrackingRequestListenerFactory.create(trackingModule, trackingSessionProvider);
    loggerRequestListenerProvider = ScopedProvider.of(AdEventLoggerRequestListenerFactory.create(adEventLoggerProvider, (DependencyProvider) ExecutorFactory.create()));
    configurationSnapshotProvider = ConfigurationSnapshotFactory.create(configurationModule, adConfigurationProvider);
    impressionReporterProvider = ScopedProvider.of(ImpressionReporterFactory.create(contextProvider, requestParametersProvider, AppComponent.getVersionInfoProvider(appComponent), configurationSnapshotProvider, AppComponent.getImpressionConfigProvider(appComponent)));
    impressionRequestListenerProvider = ScopedProvider.of(ImpressionRequestListenerFactory.create(impressionModule, impressionReporterProvider));
    loadStatusRequestListenerProvider = ScopedProvider.of(LoadStatusRequestListenerFactory.create(loadStatusReporterProvider, (DependencyProvider) ExecutorFactory.create()));
    externalRequestListenersProvider = ExternalRequestListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    requestReporterProvider = RequestReporterFactory.create(contextProvider, AppComponent.getNetworkStateProvider(appComponent));
    requestReporterListenerProvider = ScopedProvider.of(RequestReporterListenerFactory.create(requestReporterProvider, (DependencyProvider) ExecutorFactory.create()));
    // Five single request listeners and one set of external request listeners match builder(5, 1).
    ProviderSetBuilder requestListeners = ProviderSetFactory.builder(5, 1);
    requestListeners.addProvider(trackingRequestListenerProvider);
    requestListeners.addProvider(loggerRequestListenerProvider);
    requestListeners.addProvider(impressionRequestListenerProvider);
    requestListeners.addProvider(loadStatusRequestListenerProvider);
    requestListeners.addCollectionProvider(externalRequestListenersProvider);
    requestListeners.addProvider(requestReporterListenerProvider);
    requestListenersProvider = requestListeners.build();
    // The request dispatcher fans out to the combined request listener set and is handed to the ad
    // request task.
    requestListenerDispatcherProvider = RequestListenerDispatcherFactory.create(requestListenersProvider);
    responseParserProvider = ResponseParserFactory.create(moduleContextProvider);
    networkClientProvider = NetworkClientFactory.create(AppComponent.getApplicationContextProvider(appComponent), AppComponent.getUiExecutorProvider(appComponent), NetworkSettingsFactory.create(), AppComponent.getNetworkConfigProvider(appComponent),
        AppComponent.getNetworkCacheProvider(appComponent));
    adFetcherProvider = AdFetcherFactory.create(RequestEncoderFactory.create(), ExecutorFactory.create(), responseParserProvider, networkClientProvider);
    adRequestTaskProvider = AdRequestTaskFactory.create(requestListenerDispatcherProvider, requestParametersProvider, adFetcherProvider, ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), performanceTrackerProvider);
    responseLoaderProvider = ResponseLoaderFactory.create(contextProvider, AppComponent.getVersionInfoProvider(appComponent), requestParametersProvider, (DependencyProvider) ExecutorFactory.create());
    contextStringFutureProvider = ScopedProvider.of(ContextStringFutureFactory.create(taskGraphProvider, moduleContextProvider));
    // The ad request future combines the signals future and the context string future with package
    // info, the configuration snapshot and the request id. It takes the same requestIdProvider as
    // the event log client.
    adRequestFutureProvider = ScopedProvider.of(AdRequestFutureFactory.create(taskGraphProvider, signalsFutureProvider, AppComponent.getVersionInfoProvider(appComponent), applicationInfoProvider, packageNameProvider,
        RequestDefaultsFactory.create(), packageInfoProvider, contextStringFutureProvider, configurationSnapshotProvider, requestIdProvider));
    // The ad response future depends on the ad request future, the request task and the response
    // loader. It in turn feeds the loaded ad future below, so it must be assigned first.
    adResponseFutureProvider = ScopedProvider.of(AdResponseFutureFactory.create(taskGraphProvider, adRequestTaskProvider, responseLoaderProvider, adRequestFutureProvider, requestParametersProvider));
    setCookieHandlerProvider = SetCookieHandlerFactory.create(moduleContextProvider);
    renderInBrowserHandlerProvider = RenderInBrowserHandlerFactory.create(AppComponent.getBrowserSettingsProvider(appComponent));
    storeSettingHandlerProvider = StoreSettingHandlerFactory.create(configurationSnapshotProvider);
    contentUrlOptedOutHandlerProvider = ScopedProvider.of(ContentUrlOptedOutHandlerFactory.create(configurationSnapshotProvider));
    contentVerticalOptedOutHandlerProvider = ContentVerticalOptedOutHandlerFactory.create(configurationSnapshotProvider);
    // The size 5 matches the five keys below. The strings are the map keys handed to the response
    // settings processor, so renaming one changes the name under which that handler is stored.
    ProviderMapBuilder settingHandlers = ProviderMapFactory.builder(5);
    settingHandlers.put("setCookie", setCookieHandlerProvider);
    settingHandlers.put("setRenderInBrowser", renderInBrowserHandlerProvider);
    settingHandlers.put("storeSetting", storeSettingHandlerProvider);
    settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptedOutHandlerProvider);
    settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptedOutHandlerProvider);
    settingHandlersProvider = settingHandlers.build();
    responseSettingsProcessorProvider = ResponseSettingsProcessorFactory.create(settingHandlersProvider);
    // This wraps `this` while the constructor is still running. Every provider field assigned
    // below this line is still null at this point. Reading those fields through selfProvider
    // before the constructor returns yields null. The third-party, RTB, rewarded and first-party
    // providers below all receive it.
    selfProvider = InstanceProvider.create(this);
    thirdPartyAdapterFactoryProvider = new ThirdPartyAdapterFactoryProvider(moduleContextProvider, AppComponent.getUiExecutorProvider(appComponent), selfProvider);
    // The third-party and RTB cores come from the same factory with the same task graph and
    // mediation executor. They differ only in adapter config and adapter factory.
    thirdPartyRendererCoreProvider = AdapterRendererFactory.create(taskGraphProvider, AppComponent.getMediationExecutorProvider(appComponent), AppComponent.getThirdPartyAdapterConfigProvider(appComponent), thirdPartyAdapterFactoryProvider);
    rtbAdapterFactoryProvider = new RtbAdapterFactoryProvider(moduleContextProvider, AppComponent.getUiExecutorProvider(appComponent), selfProvider);
    rtbRendererCoreProvider = AdapterRendererFactory.create(taskGraphProvider, AppComponent.getMediationExecutorProvider(appComponent), AppComponent.getRtbAdapterConfigProvider(appComponent), rtbAdapterFactoryProvider);
    // One third-party renderer wraps both adapter cores, third-party and RTB, together with the
    // request parameters.
    thirdPartyRendererProvider = new ThirdPartyRendererProvider(thirdPartyRendererCoreProvider, rtbRendererCoreProvider, requestParametersProvider);
    rewardedAdFactoryProvider = new RewardedAdFactoryProvider(moduleContextProvider, selfProvider);
    rewardedAdConfigProvider = RewardedAdConfigFactory.create(AppComponent.getRewardedConfigProvider(appComponent));
    rtbRewardedRendererProvider = new RtbRewardedRendererProvider(taskGraphProvider, AppComponent.getMediationExecutorProvider(appComponent), rewardedAdFactoryProvider, rewardedAdConfigProvider);
    impressionRecorderProvider = ImpressionRecorderFactory.create(AppComponent.getImpressionStoreProvider(appComponent));
    firstPartyAdBuilderProvider = ScopedProvider.of(FirstPartyAdBuilderFactory.create(FirstPartyOptionsFactory.create(), moduleContextProvider, requestParametersProvider, adFormatInfoProvider, AppComponent.getVersionInfoProvider(appComponent),
        AppComponent.getFirstPartyConfigProvider(appComponent), eventLogClientProvider, impressionRecorderProvider));
    firstPartyRendererProvider = new FirstPartyRendererProvider(moduleContextProvider, AppComponent.getVersionInfoProvider(appComponent), requestParametersProvider, AppComponent.getUiExecutorProvider(appComponent), selfProvider, firstPartyAdBuilderProvider);
    requestOptionsProvider = RequestModuleOptionsFactory.create(requestModule);
    listenerModuleProvider = ListenerModuleFactory.create(listenerModule);
    recursiveRendererProvider = new RecursiveRendererProvider(AppComponent.getBackgroundExecutorProvider(appComponent), requestOptionsProvider, listenerModuleProvider);
    // The size 4 matches the four renderer entries. They are keyed by name and handed as one map
    // to the renderer registry.
    ProviderMapBuilder renderers = ProviderMapFactory.builder(4);
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererRewarded", rtbRewardedRendererProvider);
    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    renderers.put("RecursiveRenderer", recursiveRendererProvider);
    renderersProvider = renderers.build();
    rendererRegistryProvider = ScopedProvider.of(RendererRegistryFactory.create(renderersProvider));
    renderingPipelineProvider = RenderingPipelineFactory.create(taskGraphProvider, loadStateTrackerProvider, loadListenerDispatcherProvider, loadMonitorProvider, rendererRegistryProvider,
        (DependencyProvider<Executor>) (DependencyProvider) ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent));
    // This is the end of the load chain. It combines the ad response future, the response settings
    // processor and the rendering pipeline on the shared task graph, and getLoadedAdFuture
    // resolves it.
    loadedAdFutureProvider = ScopedProvider.of(new LoadedAdFutureProvider(taskGraphProvider, adResponseFutureProvider, responseSettingsProcessorProvider, renderingPipelineProvider));
    moduleSignalListenersProvider = ModuleSignalListenersFactory.create(listenerModule);
    // Only the module's signal listeners feed the signal dispatcher: no single entries and one
    // set.
    ProviderSetBuilder signalListeners = ProviderSetFactory.builder(0, 1);
    signalListeners.addCollectionProvider(moduleSignalListenersProvider);
    signalListenersProvider = signalListeners.build();
    signalDispatcherProvider = ScopedProvider.of(SignalDispatcherFactory.create(signalListenersProvider));
    externalAppEventListenersProvider = ExternalAppEventListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(listenerModule);
    trackingFailureListenerProvider = TrackingFailureListenerFactory.create(trackingModule, trackingSessionProvider);
    externalFailureListenersProvider = ExternalFailureListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    moduleFailureListenersProvider = ModuleFailureListenersFactory.create(listenerModule);
    failureRecorderProvider = ScopedProvider.of(FailureRecorderFactory.create());
    // Failure, impression, open and close listeners are not combined into sets or dispatchers
    // here. Each provider is exposed on its own through the static accessors below.
    failureRecorderListenerProvider = new FailureRecorderListenerProvider(failureRecorderProvider);
    trackingImpressionListenerProvider = TrackingImpressionListenerFactory.create(trackingModule, trackingSessionProvider);
    loggerImpressionListenerProvider = ScopedProvider.of(AdEventLoggerImpressionListenerFactory.create(adEventLoggerProvider, (DependencyProvider) ExecutorFactory.create()));
    externalImpressionListenersProvider = ExternalImpressionListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    moduleImpressionListenersProvider = ModuleImpressionListenersFactory.create(listenerModule);
    trackingOpenListenerProvider = TrackingOpenListenerFactory.create(trackingModule, trackingSessionProvider);
    loggerOpenListenerProvider = ScopedProvider.of(AdEventLoggerOpenListenerFactory.create(adEventLoggerProvider, (DependencyProvider) ExecutorFactory.create()));
    externalOpenListenersProvider = ExternalOpenListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    moduleOpenListenersProvider = ModuleOpenListenersFactory.create(listenerModule);
    moduleVideoListenersProvider = ModuleVideoListenersFactory.create(listenerModule);
    trackingCloseListenerProvider = ScopedProvider.of(TrackingCloseListenerFactory.create(trackingModule, trackingSessionProvider));
    loggerCloseListenerProvider = ScopedProvider.of(AdEventLoggerCloseListenerFactory.create(adEventLoggerProvider, (DependencyProvider) ExecutorFactory.create()));
    loadStatusCloseListenerProvider = ScopedProvider.of(LoadStatusCloseListenerFactory.create(loadStatusReporterProvider, (DependencyProvider) ExecutorFactory.create()));
    externalCloseListenersProvider = ExternalCloseListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    moduleCloseListenersProvider = ModuleCloseListenersFactory.create(listenerModule);
    additionalCloseListenersProvider = AdditionalCloseListenersFactory.create(listenerModule);
    preloadCloseListenerProvider = ScopedProvider.of(PreloadCloseListenerFactory.create(preloadManagerProvider, (DependencyProvider) ExecutorFactory.create()));
    externalOverlayListenersProvider = ExternalOverlayListenersFactory.create(externalListenerModule, externalListenerHubProvider, (DependencyProvider) ExecutorFactory.create());
    moduleOverlayListenersProvider = ModuleOverlayListenersFactory.create(listenerModule);
    // The overlay dispatcher sees the external and module overlay sets and no single entries.
    ProviderSetBuilder overlayListeners = ProviderSetFactory.builder(0, 2);
    overlayListeners.addCollectionProvider(externalOverlayListenersProvider);
    overlayListeners.addCollectionProvider(moduleOverlayListenersProvider);
    overlayListenersProvider = overlayListeners.build();
    overlayDispatcherProvider = ScopedProvider.of(OverlayLifecycleDispatcherFactory.create(overlayListenersProvider));
    adEventListenersProvider = ModuleAdEventListenersFactory.create(listenerModule);
    shutdownCallbacksProvider = ModuleShutdownCallbacksFactory.create(listenerModule);
    metadataListenersProvider = new ModuleMetadataListenersProvider(listenerModule);
    rewardListenersProvider = ModuleRewardListenersFactory.create(listenerModule);
    adValueListenersProvider = ModuleAdValueListenersFactory.create(listenerModule);
  }

  /**
   * The static accessors return the provider itself without calling get(), so the caller decides
   * when and how often it is resolved.
   */
  public static DependencyProvider getRewardListenersProvider(AdClientComponent component) {
    return component.rewardListenersProvider;
  }

  public static DependencyProvider getAdEventListenersProvider(AdClientComponent component) {
    return component.adEventListenersProvider;
  }

  public static DependencyProvider getContextProvider(AdClientComponent component) {
    return component.contextProvider;
  }

  public static DependencyProvider getShutdownCallbacksProvider(AdClientComponent component) {
    return component.shutdownCallbacksProvider;
  }

  public static DependencyProvider getMetadataListenersProvider(AdClientComponent component) {
    return component.metadataListenersProvider;
  }

  public static DependencyProvider getAdValueListenersProvider(AdClientComponent component) {
    return component.adValueListenersProvider;
  }

  public static DependencyProvider getSignalDispatcherProvider(AdClientComponent component) {
    return component.signalDispatcherProvider;
  }

  public static DependencyProvider getOverlayDispatcherProvider(AdClientComponent component) {
    return component.overlayDispatcherProvider;
  }

  public static DependencyProvider getModuleAppEventListenersProvider(AdClientComponent component) {
    return component.moduleAppEventListenersProvider;
  }

  public static DependencyProvider getAdFormatInfoProvider(AdClientComponent component) {
    return component.adFormatInfoProvider;
  }

  public static DependencyProvider getExternalAppEventListenersProvider(AdClientComponent component) {
    return component.externalAppEventListenersProvider;
  }

  public static DependencyProvider getLoadMonitorProvider(AdClientComponent component) {
    return component.loadMonitorProvider;
  }

  public static DependencyProvider getExternalImpressionListenersProvider(AdClientComponent component) {
    return component.externalImpressionListenersProvider;
  }

  public static DependencyProvider getModuleImpressionListenersProvider(AdClientComponent component) {
    return component.moduleImpressionListenersProvider;
  }

  public static DependencyProvider getLoggerImpressionListenerProvider(AdClientComponent component) {
    return component.loggerImpressionListenerProvider;
  }

  public static DependencyProvider getExternalFailureListenersProvider(AdClientComponent component) {
    return component.externalFailureListenersProvider;
  }

  public static DependencyProvider getRequestParametersProvider(AdClientComponent component) {
    return component.requestParametersProvider;
  }

  public static DependencyProvider getTrackingImpressionListenerProvider(AdClientComponent component) {
    return component.trackingImpressionListenerProvider;
  }

  public static DependencyProvider getFailureRecorderListenerProvider(AdClientComponent component) {
    return component.failureRecorderListenerProvider;
  }

  public static DependencyProvider getModuleFailureListenersProvider(AdClientComponent component) {
    return component.moduleFailureListenersProvider;
  }

  public static DependencyProvider getModuleOpenListenersProvider(AdClientComponent component) {
    return component.moduleOpenListenersProvider;
  }

  public static DependencyProvider getTrackingFailureListenerProvider(AdClientComponent component) {
    return component.trackingFailureListenerProvider;
  }

  public static DependencyProvider getExternalOpenListenersProvider(AdClientComponent component) {
    return component.externalOpenListenersProvider;
  }

  public static DependencyProvider getTrackingOpenListenerProvider(AdClientComponent component) {
    return component.trackingOpenListenerProvider;
  }

  public static DependencyProvider getLoggerOpenListenerProvider(AdClientComponent component) {
    return component.loggerOpenListenerProvider;
  }

  public static DependencyProvider getModuleVideoListenersProvider(AdClientComponent component) {
    return component.moduleVideoListenersProvider;
  }

  public static DependencyProvider getModuleContextProvider(AdClientComponent component) {
    return component.moduleContextProvider;
  }

  public static DependencyProvider getExternalCloseListenersProvider(AdClientComponent component) {
    return component.externalCloseListenersProvider;
  }

  public static DependencyProvider getPreloadCloseListenerProvider(AdClientComponent component) {
    return component.preloadCloseListenerProvider;
  }

  public static DependencyProvider getAdditionalCloseListenersProvider(AdClientComponent component) {
    return component.additionalCloseListenersProvider;
  }

  public static DependencyProvider getModuleCloseListenersProvider(AdClientComponent component) {
    return component.moduleCloseListenersProvider;
  }

  public static DependencyProvider getLoadStatusCloseListenerProvider(AdClientComponent component) {
    return component.loadStatusCloseListenerProvider;
  }

  public static DependencyProvider getLoggerCloseListenerProvider(AdClientComponent component) {
    return component.loggerCloseListenerProvider;
  }

  public static DependencyProvider getTrackingCloseListenerProvider(AdClientComponent component) {
    return component.trackingCloseListenerProvider;
  }

  /**
   * Both modules are checked before the request component is built with this component as its
   * parent. The fourth argument is always null here.
   */
  @Override
  public final AdRequestComponent newRequestComponent(RequestScopeModule requestScopeModule, RenderScopeModule renderScopeModule) {
    NullChecks.checkNotNull(requestScopeModule);
    NullChecks.checkNotNull(renderScopeModule);
    return new AdRequestComponentImpl(this, requestScopeModule, renderScopeModule, null);
  }

  /**
   * Unlike the static accessors, these overrides call get() and return the resolved object.
   */
  @Override
  public final LoadListenerDispatcher getLoadListenerDispatcher() {
    return loadListenerDispatcherProvider.get();
  }

  @Override
  public final ListenableFuture<LoadedAd> getLoadedAdFuture() {
    return loadedAdFutureProvider.get();
  }

  @Override
  public final SignalDispatcher getSignalDispatcher() {
    return signalDispatcherProvider.get();
  }

  /**
   * The marker argument is never read. This overload only delegates, so both constructors build
   * the same graph.
   */
  public AdClientComponent(AppComponent appComponent, ListenerModule listenerModule, ReporterModule reporterModule, ConfigurationModule configurationModule, RequestModule requestModule, ExternalListenerModule externalListenerModule, TrackingModule trackingModule, ImpressionModule impressionModule, ComponentMarker marker) {
    this(appComponent, listenerModule, reporterModule, configurationModule, requestModule, externalListenerModule, trackingModule, impressionModule);
  }
}
