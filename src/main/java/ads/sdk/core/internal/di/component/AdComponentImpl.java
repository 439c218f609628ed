/*
 * Builds the per-request object graph for one ad in a single constructor. It wires signal sources
 * that are gathered into a bundle, load, click, show and other listener sets, web and native
 * response loaders, setting handlers keyed by name, and banner renderers keyed by name. Each
 * provider takes providers created earlier as inputs, so the order of assignments follows the
 * order of dependencies. Once built, the component hands out banner bindings, fullscreen child
 * components, the banner result future and the renderer registry. Static accessors expose single
 * providers to other classes. The component also puts itself into its own graph through
 * componentProvider, so renderers built later can reach it.
 */
package ads.sdk.core.internal.di.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import ads.sdk.core.internal.api.media.MediaListener;
import ads.sdk.core.internal.api.revenue.RevenueListener;
import ads.sdk.core.internal.api.reward.RewardListener;
import ads.sdk.core.internal.api.video.playback.PlaybackListener;

import ads.client.*;
import app.ads.core.AdFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph for a single ad request: wires the providers for signals, listeners,
 * settings handlers and banner renderers.
 */
public final class AdComponentImpl extends AdConfigs {
    /**
     * Holds the app-wide providers; this class reaches them only through AppComponent's static
     * getters, never through instance calls.
     */
    public final AppComponent appComponent;
    /**
     * Passed to every Registered*ListenersFactory and to registeredShowListeners, together with
     * the listener registry.
     */
    public ProvidersModule providersModule;
    /**
     * Source of the Module*Listeners sets, the load dispatcher, the set-module broadcaster given
     * to the delayed renderer and waterfall, the failure listeners and the native ad listeners
     * used by createBindings.
     */
    public SetModule setModule;
    public AdRequestConfig adRequestConfig;
    public AdListener adListener;
    public Provider2<String> adUnitIdProvider;
    /**
     * Session source for this ad unit; the context, session info, identifier client and browser
     * launcher providers are all built from it.
     */
    public Provider2<ClientConfig> imageSourceProvider;
    public Provider2<Context> contextProvider;
    public Provider2<AdSessionInfo> adSessionInfoProvider;
    public Provider2<RequestEnvironment> requestEnvironmentProvider;
    /**
     * One of the four single entries in the load listener set; built from the request listener
     * module and the request environment.
     */
    public Provider2<ValueExecutor<AdLoadListener>> requestLoadListenerProvider;
    public Provider2<String> packageNameProvider;
    public Provider2<String> sessionIdProvider;
    public Provider2<EventTracker> eventTrackerProvider;
    public Provider2<TrackingReporter> trackingReporterProvider;
    public Provider2<ValueExecutor<AdLoadListener>> trackingLoadListenerProvider;
    public Provider2<Context> applicationContextProvider;
    public Provider2<EventsConfig> deviceInfoProvider;
    public Provider2<StoreView> timeSourceProvider;
    public Provider2<TimingTracker> eventDispatcherProvider;
    public Provider2<AdFormat> adFormatProvider;
    public Provider2<AdRequestState> adRequestStateProvider;
    public Provider2<AdStateTracker> adStateTrackerProvider;
    public Provider2<String> requestIdProvider;
    public Provider2<LoadMonitor> adLoadTrackerProvider;
    public Provider2<LoadEventReporter> loadEventReporterProvider;
    public Provider2<ValueExecutor<AdLoadListener>> reporterLoadListenerProvider;
    public Provider2<ListenerRegistry> listenerRegistryProvider;
    /**
     * Listeners taken from the shared listener registry for this request's providers module, run
     * on the background executor; added to the load set as a collection, not as a single entry.
     */
    public Provider2<Set<ValueExecutor<AdLoadListener>>> registeredLoadListenersProvider;
    public Provider2<Set<ValueExecutor<AdLoadListener>>> moduleLoadListenersProvider;
    public Provider2<TripleProviders> signalsStageTimerProvider;
    public Provider2<TripleProviders> rendererStageTimerProvider;
    public Provider2<Map<ComponentType, TripleProviders>> stageTimersProvider;
    public Provider2<StageTracker> stageTrackerProvider;
    public Provider2<Set<ValueExecutor<Observer>>> stageTrackerListenersProvider;
    /**
     * Raw type; holds the set built from the single default stage filter and is read by the stage
     * event reporter.
     */
    public Provider2 stageFiltersProvider;
    public Provider2<StageEventReporter> stageEventReporterProvider;
    public Provider2<ValueExecutor<Observer>> stageReporterListenerProvider;
    public Provider2<Set<ValueExecutor<Observer>>> registeredStageListenersProvider;
    public Provider2<PreloadCache> preloadCacheProvider;
    public Provider2<PreloadMonitor> preloadMonitorProvider;
    public Provider2<ValueExecutor<Observer>> preloadStageListenerProvider;
    public Provider2<Set<ValueExecutor<Observer>>> stageListenersProvider;
    /**
     * Raw type; notifier over the full stage listener set, passed only to the scheduling service
     * behind stageRunnerProvider.
     */
    public Provider2 stageNotifierProvider;
    /**
     * Stage runner shared by the signals, user agent, ad request and ad response results, the RTB,
     * third-party and custom renderers, the waterfall and the banner result.
     */
    public Provider2<ConfigChain> stageRunnerProvider;
    public Provider2<ViewGroup> containerViewProvider;
    public Provider2<ViewSignalCollector> viewSignalCollectorProvider;
    public Provider2<StateSource<Callback3<Bundle>>> viewSignalSourceProvider;
    public Provider2<RequestInfoSignalSource> requestInfoSignalSourceProvider;
    public Provider2<FormatSignalSource> formatSignalSourceProvider;
    public Provider2<AdSizeSignalSource> adSizeSignalSourceProvider;
    public Provider2<LayoutSignalSource> layoutSignalSourceProvider;
    public Provider2<Set<String>> featureNamesProvider;
    public Provider2<FeatureSignalSource> featureSignalSourceProvider;
    public Provider2<AppStateSignalSource> appStateSignalSourceProvider;
    public Provider2 featureFlagsSignalSourceProvider;
    public Provider2<Bundle> extrasProvider;
    public Provider2<ExtrasSignalSource> extrasSignalSourceProvider;
    public Provider2<DeviceSignalSource> deviceSignalSourceProvider;
    public Provider2<ApplicationInfo> applicationInfoProvider;
    public Provider2<PackageInfo> packageInfoProvider;
    public Provider2<AppInfoSignalSource> appInfoSignalSourceProvider;
    public Provider2<AdUnitSignalSource> adUnitSignalSourceProvider;
    public Provider2<NetworkSignalSource> networkSignalSourceProvider;
    public Provider2<IdentifierClient> identifierClientProvider;
    public Provider2<PendingResult<String>> identifierResultProvider;
    public Provider2<IdentifierSignalSource> identifierSignalSourceProvider;
    public Provider2<ScreenSignalSource> screenSignalSourceProvider;
    public Provider2<BatterySignalSource> batterySignalSourceProvider;
    public Provider2<LocaleSignalSource> localeSignalSourceProvider;
    public Provider2<StorageSignalSource> storageSignalSourceProvider;
    public Provider2<TimeZoneSignalSource> timeZoneSignalSourceProvider;
    public Provider2<ConsentSignalSource> consentSignalSourceProvider;
    public Provider2<ConfigSignalSource> configSignalSourceProvider;
    public Provider2<SdkSignalSource> sdkSignalSourceProvider;
    /**
     * The 24 signal sources that the bundle collector reads; two of them come from the app
     * component rather than from this class.
     */
    public Provider2<Set<StateSource<? extends Callback3<Bundle>>>> signalSourcesProvider;
    public Provider2<QualitySignalCollector<Bundle>> signalCollectorProvider;
    public Provider2<PendingResult<Bundle>> signalsResultProvider;
    public Provider2<ConnectivityChecker> connectivityCheckerProvider;
    public Provider2<PreloadPolicy> preloadPolicyProvider;
    public Provider2<Preloader> preloaderProvider;
    public Provider2<PreloadController> preloadControllerProvider;
    public Provider2<ValueExecutor<AdLoadListener>> preloadLoadListenerProvider;
    /**
     * Full load listener set; createBindings copies it for each banner instead of adding to it
     * directly.
     */
    public Provider2<Set<ValueExecutor<AdLoadListener>>> loadListenersProvider;
    public Provider2<LoadListenerDispatcher> loadListenerDispatcherProvider;
    public Provider2<ValueExecutor<AdClickListener>> stateClickListenerProvider;
    public Provider2<ValueExecutor<AdClickListener>> trackingClickListenerProvider;
    public Provider2<ClientConfig2> browserLauncherProvider;
    public Provider2<ClickHandler> clickHandlerProvider;
    public Provider2<ValueExecutor<AdClickListener>> clickHandlerListenerProvider;
    public Provider2<ValueExecutor<AdClickListener>> reporterClickListenerProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> registeredClickListenersProvider;
    /**
     * Raw type; click store built from the context and the app store, read only by the store click
     * listener.
     */
    public Provider2 clickStoreProvider;
    public Provider2<ValueExecutor<AdClickListener>> storeClickListenerProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> clickListenersProvider;
    public Provider2<AdClickBroadcaster> clickListenerDispatcherProvider;
    public Provider2<WebViewBuilder> webViewCreatorProvider;
    public Provider2<ScriptLoader> scriptLoaderProvider;
    public Provider2<WebViewLoader> webViewLoaderProvider;
    public Provider2<WebAdLoader> webAdLoaderProvider;
    public Provider2<ResponseFetcher> nativeAdLoaderProvider;
    public Provider2<PendingResult<String>> userAgentResultProvider;
    public Provider2<PendingResult<AdRequest>> adRequestResultProvider;
    public Provider2<ListenableFuture<RenderRequest>> adResponseResultProvider;
    public Provider2<CookieSetter> setCookieHandlerProvider;
    public Provider2<RenderInBrowserHandler> renderInBrowserHandlerProvider;
    public Provider2<LocationSettingListener> storeSettingHandlerProvider;
    public Provider2<ContentUrlOptOutListener> contentUrlOptOutHandlerProvider;
    public Provider2<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    /**
     * Setting handlers keyed by the five literal names put into the map; the map is wrapped by the
     * settings processor.
     */
    public Provider2<Map<String, HeaderSink>> settingHandlersProvider;
    public Provider2<MapDispatcher> settingsProcessorProvider;
    /**
     * Holds this component itself; the view binder, first-party loader, delayed renderer,
     * mediation loader and custom renderer all take it.
     */
    public Provider2<AdConfigs> componentProvider;
    public Provider2<AdViewBinder> adViewBinderProvider;
    public Provider2<RenderConfig> renderConfigProvider;
    public Provider2<AdapterEntry<BannerAd>> rtbBannerRendererProvider;
    public Provider2<PausableTimer> activityTrackerProvider;
    public Provider2<ActivityHost> adWebViewBuilderProvider;
    public Provider2<Mapper<AdResponse, TouchDispatcher>> resourceCacheProvider;
    public Provider2<AdLoaderProvider> firstPartyBannerLoaderProvider;
    public Provider2<DelayedBannerAd> delayedBannerRendererProvider;
    public Provider2<AdapterEntry<BannerAd>> firstPartyBannerRendererProvider;
    /**
     * Depends only on the ad format; read by the renderer switcher.
     */
    public Provider2<Boolean> recursiveRenderingEnabledProvider;
    public Provider2<AdRequestConfig.Builder> requestOptionsProvider;
    public Provider2<ValueHolder> customRendererModuleProvider;
    public Provider2<SetModule> setModuleProvider;
    public Provider2<AdListener> adListenerProvider;
    public Provider2<RecursiveBannerRenderer> recursiveBannerRendererProvider;
    public Provider2<AdViewRenderer> mediationAdapterLoaderProvider;
    public Provider2<AdapterEntry<BannerAd>> thirdPartyBannerRendererProvider;
    public Provider2<AdapterEntry<BannerAd>> rendererSwitcherProvider;
    public Provider2<VideoEventListenerApi> customRendererSourceProvider;
    public Provider2<CustomRenderAdRenderer> customBannerRendererProvider;
    /**
     * The seven banner renderers keyed by name; the registry is built over this map.
     */
    public Provider2<Map<String, AdapterEntry<BannerAd>>> bannerRenderersProvider;
    public Provider2<AdapterMap<BannerAd>> bannerRendererRegistryProvider;
    public Provider2<RenderConfigWaterfall<BannerAd>> bannerRenderingPipelineProvider;
    public Provider2<ListenableFuture<ConfigEntry>> bannerAdResultProvider;
    public Provider2<Set<ValueExecutor<AdImpressionListener>>> registeredImpressionListenersProvider;
    public Provider2<Set<ValueExecutor<AdImpressionListener>>> moduleImpressionListenersProvider;
    public Provider2<ValueExecutor<AdOpenListener>> stateOpenListenerProvider;
    public Provider2<Set<ValueExecutor<AdOpenListener>>> registeredOpenListenersProvider;
    public Provider2<Set<ValueExecutor<AdOpenListener>>> moduleOpenListenersProvider;
    public Provider2<ValueExecutor<AdCloseListener>> stateCloseListenerProvider;
    public Provider2<ValueExecutor<AdCloseListener>> trackingCloseListenerProvider;
    public Provider2<Set<ValueExecutor<AdCloseListener>>> registeredCloseListenersProvider;
    public Provider2<Set<ValueExecutor<AdCloseListener>>> moduleCloseListenersProvider;
    public Provider2<ValueExecutor<AdExpandListener>> stateExpandListenerProvider;
    public Provider2<ValueExecutor<AdExpandListener>> trackingExpandListenerProvider;
    public Provider2<Set<ValueExecutor<AdExpandListener>>> registeredExpandListenersProvider;
    public Provider2<Set<ValueExecutor<AdExpandListener>>> moduleExpandListenersProvider;
    public Provider2<Set<ValueExecutor<AdDisposeListener>>> moduleDisposeListenersProvider;
    public Provider2<ValueExecutor<AdShowListener>> stateShowListenerProvider;
    public Provider2<ValueExecutor<AdShowListener>> trackingShowListenerProvider;
    public Provider2<ValueExecutor<AdShowListener>> reporterShowListenerProvider;
    public Provider2<ValueExecutor<AdShowListener>> preloadShowListenerProvider;
    public Provider2<Set<ValueExecutor<RewardListener>>> registeredRewardListenersProvider;
    public Provider2<Set<ValueExecutor<RewardListener>>> moduleRewardListenersProvider;
    public Provider2<Set<ValueExecutor<RewardListener>>> rewardListenersProvider;
    public Provider2<RewardListenerDispatcher> rewardListenerDispatcherProvider;
    public Provider2<Set<ValueExecutor<PlaybackListener>>> modulePlaybackListenersProvider;
    public Provider2<Set<ValueExecutor<RevenueListener>>> moduleRevenueListenersProvider;
    public Provider2<AdListenerAdapterFactory.Adapter> adListenerAdapterProvider;
    public Provider2<AdListenerBridge> adListenerBridgeProvider;
    public Provider2<Set<ValueExecutor<AdShowListener>>> registeredShowListenersProvider;
    public Provider2<Set<ValueExecutor<AdShowListener>>> moduleShowListenersProvider;
    public Provider2<Set<ValueExecutor<AdShowListener>>> moduleVisibilityListenersProvider;
    public Provider2<Set<ValueExecutor<MediaListener>>> moduleMediaListenersProvider;
    public Provider2<Set<ValueExecutor<MediaListener>>> mediaListenersProvider;
    public Provider2<MediaListenerDispatcher> mediaListenerDispatcherProvider;
    public Provider2<Set<ValueExecutor<AdMuteListener>>> moduleMuteListenersProvider;
    public Provider2<Set<ValueExecutor<AdErrorListener>>> moduleErrorListenersProvider;

    /**
     * Assigns the providers in dependency order. Every factory receives a field's value at the
     * moment of the call, so moving an assignment below a line that reads it would pass null into
     * that factory. The constructor never calls get on any provider. Because of that, nothing here
     * resolves the graph, or the component exposed through componentProvider, before construction
     * finishes.
     */
    public AdComponentImpl(AppComponent appComponent, SetModule setModule, PlaceholderMarker requestListenerModule,
            PlaceholderHolder3 adContextModule, AdRequestConfig adRequestConfig, ProvidersModule providersModule,
            ViewGroupHolder adViewModule, Marker2 stateListenerModule, AdsPlaceholder clickModule,
            TimerHolder activityModule, ValueHolder customRendererModule, AdListener adListener) {
        this.appComponent = appComponent;
        this.providersModule = providersModule;
        this.setModule = setModule;
        this.adRequestConfig = adRequestConfig;
        this.adListener = adListener;
        // Ad unit id read from the request config; feeds the session provider and the ad unit
        // signal source.
        adUnitIdProvider = AdUnitIdFactory.create(adRequestConfig);
        // imageSourceProvider is assigned inside the argument list, so it is set before
        // ChannelFactory runs and before later lines read it. The session provider combines the
        // context module, the app's session source and the ad unit id.
        contextProvider = ChannelFactory.create(adContextModule, imageSourceProvider = DoubleCheck2.provider(
                SessionProvider.create(adContextModule, AppComponent.getSessionSourceProvider(appComponent), adUnitIdProvider)));
        // The cast requires AdSessionInfoFactory.create to return its own factory type unwrapped.
        // The local copy, not the field, goes to RequestEnvironmentFactory.
        AdSessionInfoFactory sessionInfoFactory = (AdSessionInfoFactory) (adSessionInfoProvider =
                AdSessionInfoFactory.create(adContextModule, imageSourceProvider));
        // requestEnvironmentProvider is created inline and then shared with the request info
        // signal source, so the field must be set here before that later line runs.
        requestLoadListenerProvider = RequestLoadListenerFactory.create(requestListenerModule, requestEnvironmentProvider =
                DoubleCheck2.provider(RequestEnvironmentFactory.create(contextProvider, sessionInfoFactory)));
        // Package name derived from the context; used by the event tracker, the device info
        // provider and the ad request result.
        packageNameProvider = PrimaryStringFactory.create(contextProvider);
        sessionIdProvider = DoubleCheck2.provider(NonNullStringProvider.getInstance());
        // Builds a chain in one expression. The event tracker takes the app context, package name,
        // ad size info, platform name and session id; the tracking reporter takes the event
        // tracker; the tracking load listener takes the reporter and runs on the background
        // executor. The same reporter later feeds the tracking click, close, expand and show
        // listeners.
        trackingLoadListenerProvider = DoubleCheck2.provider(TrackingLoadListenerFactory.create(trackingReporterProvider =
                DoubleCheck2.provider(TrackingReporterFactory.create(eventTrackerProvider = DoubleCheck2.provider(
                        EventTrackerFactory.create(AppComponent.getContextProvider(appComponent), packageNameProvider,
                                AppComponent.getAdSizeInfoProvider(appComponent), PlatformNameFactory.create(), sessionIdProvider)))),
                (Provider2) BackgroundExecutorFactory.create()));
        // applicationContextProvider is created inline from the request config and the context. It
        // is then reused by many later providers, including the load monitor, signal sources, web
        // view builder, cookie handler and renderers.
        deviceInfoProvider = DoubleCheck2.provider(TaskStateProvider.create(applicationContextProvider =
                DoubleCheck2.provider(ContextFactory.create(adRequestConfig, contextProvider)), packageNameProvider));
        // This is the only provider here that goes through SingleCheck rather than
        // DoubleCheck2. Keep that choice in mind when changing how the time source is shared
        // with the load tracker.
        timeSourceProvider = SingleCheck.provider(new StoreViewFactory(AppComponent.getStoreProvider(appComponent)));
        // Despite its name, this holds a load state tracker built from the set module and the app
        // store; both the load monitor and the banner waterfall take it.
        eventDispatcherProvider = DoubleCheck2.provider(LoadStateTrackerFactory.create(setModule,
                AppComponent.getStoreProvider(appComponent)));
        // Ad format read from the request config; one of the most widely shared inputs, reaching
        // signals, click handling, web loading and renderer selection.
        adFormatProvider = AdFormatFactory.create(adRequestConfig);
        // Request state combines the app store, the session info and the format. The state tracker
        // below wraps this state, and the request id is derived from the config together with that
        // tracker.
        adRequestStateProvider = DoubleCheck2.provider(AdRequestStateFactory.create(AppComponent.getStoreProvider(appComponent),
                adSessionInfoProvider, adFormatProvider));
        requestIdProvider = RequestIdFactory.create(adRequestConfig, adStateTrackerProvider = DoubleCheck2.provider(
                AdStateTrackerFactory.create(AppComponent.getStoreProvider(appComponent), adRequestStateProvider)));
        // The load monitor takes the background executor, the single-check time source, the load
        // state tracker, ad size info, the request id, a secondary string, the application context
        // and the store. The local alias passes the wrapped provider on to the load event
        // reporter.
        Provider2 adLoadTracker = adLoadTrackerProvider = DoubleCheck2.provider(LoadMonitorFactory.create(
                (Provider2) BackgroundExecutorFactory.create(), timeSourceProvider, eventDispatcherProvider,
                AppComponent.getAdSizeInfoProvider(appComponent), requestIdProvider, AppComponent.getSecondaryStringProvider(appComponent),
                applicationContextProvider, AppComponent.getStoreProvider(appComponent)));
        // The load event reporter combines device info with the load monitor. The same reporter is
        // later reused by the reporter click and show listeners.
        reporterLoadListenerProvider = DoubleCheck2.provider(ReporterLoadListenerFactory.create(loadEventReporterProvider =
                DoubleCheck2.provider(LoadEventReporterFactory.create(deviceInfoProvider, adLoadTracker)),
                (Provider2) BackgroundExecutorFactory.create()));
        // listenerRegistryProvider is created inline here from the app's registry and metrics
        // sink. Every later Registered*Listeners factory reads this field, so this assignment has
        // to stay ahead of them.
        registeredLoadListenersProvider = RegisteredLoadListenersFactory.create(providersModule, listenerRegistryProvider =
                DoubleCheck2.provider(ListenerRegistryFactory.create(AppComponent.getListenerRegistryProvider(appComponent),
                        AppComponent.getMetricsSinkProvider(appComponent))),
                (Provider2) BackgroundExecutorFactory.create());
        moduleLoadListenersProvider = ModuleLoadListenersFactory.create(setModule);
        // Two stage timers, one for signals and one for renderers; the map below keys them by
        // ComponentType.
        signalsStageTimerProvider = DoubleCheck2.provider(SignalsHolderFactory.create());
        rendererStageTimerProvider = DoubleCheck2.provider(RendererHolderFactory.create());
        // Size 2 matches the two puts that follow.
        MapBuilder stageTimers = MapFactory.builderWithSize(2);
        stageTimers.put(ComponentType.SIGNALS, signalsStageTimerProvider);
        stageTimers.put(ComponentType.RENDERER, rendererStageTimerProvider);
        // This cast, like the ones for stageFiltersProvider, viewSignalCollectorProvider,
        // applicationInfoProvider, signalCollectorProvider, preloadPolicyProvider,
        // webViewLoaderProvider, firstPartyBannerLoaderProvider, delayedBannerRendererProvider,
        // thirdPartyBannerRendererProvider and bannerRenderingPipelineProvider, requires the field
        // to hold the unwrapped factory type. Wrapping any of them in DoubleCheck2 means
        // dropping the cast and passing the field instead.
        MapFactory stageTimerMap = (MapFactory) (stageTimersProvider = stageTimers.build());
        // The stage tracker reports through the event tracker and is given the timer map through
        // its local MapFactory alias.
        stageTrackerProvider = StageTrackerFactory.create(eventTrackerProvider, stageTimerMap);
        stageTrackerListenersProvider = DoubleCheck2.provider(StageTrackerListenersFactory.create(
                (Provider2) BackgroundExecutorFactory.create(), stageTrackerProvider));
        // builder(1, 0) means one single provider and no collection providers, which matches the
        // one addProvider call that follows.
        ProviderSetBuilder stageFilters = ProviderSetBuilder.builder(1, 0);
        stageFilters.addProvider(DefaultStageFilterFactory.create());
        Provider2 stageFilterSet = stageFiltersProvider = stageFilters.build();
        // The stage event reporter reads device info, the filter set and the store; its listener
        // runs on the background executor.
        stageReporterListenerProvider = DoubleCheck2.provider(StageReporterListenerFactory.create(stageEventReporterProvider =
                DoubleCheck2.provider(StageEventReporterFactory.create(deviceInfoProvider, stageFilterSet,
                        AppComponent.getStoreProvider(appComponent))),
                (Provider2) BackgroundExecutorFactory.create()));
        registeredStageListenersProvider = RegisteredStageListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // The preload cache is created inline and wrapped. The preloader and the web ad loader
        // later take this same field. The preload monitor over it is not wrapped.
        preloadStageListenerProvider = DoubleCheck2.provider(PreloadStageListenerFactory.create(preloadMonitorProvider =
                PreloadMonitorFactory.create(preloadCacheProvider = DoubleCheck2.provider(PreloadCacheFactory.create())),
                (Provider2) BackgroundExecutorFactory.create()));
        // builder(2, 2) matches the adds that follow: the tracker listeners and registered
        // listeners as collections, and the reporter and preload listeners as single entries.
        ProviderSetBuilder stageListeners = ProviderSetBuilder.builder(2, 2);
        stageListeners.addCollectionProvider(stageTrackerListenersProvider);
        stageListeners.addProvider(stageReporterListenerProvider);
        stageListeners.addCollectionProvider(registeredStageListenersProvider);
        stageListeners.addProvider(preloadStageListenerProvider);
        // The full stage listener set feeds the notifier, and the notifier feeds the scheduling
        // service together with the background and app scheduled executors.
        stageNotifierProvider = AdErrorNotifierFactory.create(stageListenersProvider = stageListeners.build());
        stageRunnerProvider = DoubleCheck2.provider(SchedulingServiceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent), stageNotifierProvider));
        // Container view from the ad view module; read by the view signal collector and the
        // recursive banner renderer.
        containerViewProvider = new ContainerViewFactory(adViewModule);
        // These locals only copy the current field values before the view signal collector is
        // constructed.
        Provider2 viewMainHandler = AppComponent.getExecutorProvider(appComponent);
        Provider2<Context> viewContext = contextProvider;
        Provider2<AdFormat> viewAdFormat = adFormatProvider;
        Provider2<ViewGroup> containerView = containerViewProvider;
        // The cast keeps the unwrapped collector factory so that it can be handed to the view
        // signal source, which runs it with the app's scheduled executor.
        ViewSignalCollectorFactory viewSignalCollector = (ViewSignalCollectorFactory) (viewSignalCollectorProvider =
                new ViewSignalCollectorFactory(viewMainHandler, viewContext, viewAdFormat, containerView));
        Provider2 viewScheduledExecutor = AppComponent.getScheduledExecutorProvider(appComponent);
        viewSignalSourceProvider = DoubleCheck2.provider(new ViewSignalSourceFactory(viewSignalCollector, viewScheduledExecutor));
        // Request info signals come from the request id, a secondary string, the state tracker,
        // the request environment and the format.
        requestInfoSignalSourceProvider = RequestInfoSignalSourceFactory.create(requestIdProvider,
                AppComponent.getSecondaryStringProvider(appComponent), adStateTrackerProvider, requestEnvironmentProvider, adFormatProvider);
        formatSignalSourceProvider = FormatSignalSourceFactory.create(AppComponent.getSignalSourceProvider(appComponent),
                adFormatProvider, contextProvider, AppComponent.getClientConfigProvider(appComponent));
        adSizeSignalSourceProvider = AdSizeSignalSourceFactory.create(adFormatProvider);
        layoutSignalSourceProvider = LayoutSignalSourceFactory.create(BackgroundExecutorFactory.create(), adFormatProvider);
        // Single default feature name; the resulting set feeds both the feature signal source and
        // the feature flags signal source.
        ProviderSetBuilder featureNames = ProviderSetBuilder.builder(1, 0);
        featureNames.addProvider(DefaultFeatureNameFactory.create());
        featureNamesProvider = featureNames.build();
        featureSignalSourceProvider = FeatureSignalSourceFactory.create(BackgroundExecutorFactory.create(), contextProvider,
                featureNamesProvider);
        appStateSignalSourceProvider = AppStateSignalSourceFactory.create(applicationContextProvider,
                BackgroundExecutorFactory.create());
        featureFlagsSignalSourceProvider = FeatureFlagsSignalSourceFactory.create(featureNamesProvider);
        // Extras bundle read from the request config, then read on the background executor by the
        // extras signal source.
        extrasProvider = ExtrasProvider.create(adRequestConfig);
        extrasSignalSourceProvider = ExtrasSignalSourceFactory.create(BackgroundExecutorFactory.create(), extrasProvider);
        deviceSignalSourceProvider = DeviceSignalSourceFactory.create(contextProvider, BackgroundExecutorFactory.create());
        // Application info is derived from the application context. The local cast is passed to
        // PackageInfoFactory, and the packageInfo local carries the wrapped package info to the
        // app info signal source.
        ApplicationInfoProvider applicationInfo = (ApplicationInfoProvider) (applicationInfoProvider =
                ApplicationInfoProvider.create(applicationContextProvider));
        Provider2 packageInfo = packageInfoProvider = DoubleCheck2.provider(
                PackageInfoFactory.create(applicationContextProvider, applicationInfo));
        appInfoSignalSourceProvider = AppInfoSignalSourceFactory.create(applicationInfoProvider, packageInfo);
        adUnitSignalSourceProvider = AdUnitSignalSourceFactory.create(AppComponent.getContextProvider(appComponent),
                adUnitIdProvider);
        networkSignalSourceProvider = NetworkSignalSourceFactory.create(BackgroundExecutorFactory.create(), contextProvider);
        // Builds a chain: the identifier client comes from the context module and session source,
        // its result adds the context and the background executor, and the signal source reads
        // that result. The identifier client field is also read by the ad web view builder and by
        // a getter.
        identifierSignalSourceProvider = IdentifierSignalSourceFactory.create(identifierResultProvider = DoubleCheck2.provider(
                IdentifierResultFactory.create(identifierClientProvider = IdentifierClientFactory.create(adContextModule,
                        imageSourceProvider), contextProvider, BackgroundExecutorFactory.create())),
                (Provider2) BackgroundExecutorFactory.create());
        screenSignalSourceProvider = ScreenSignalSourceFactory.create(BackgroundExecutorFactory.create(), contextProvider,
                AppComponent.getAdSizeInfoProvider(appComponent));
        batterySignalSourceProvider = BatterySignalSourceFactory.create(BackgroundExecutorFactory.create(), contextProvider);
        localeSignalSourceProvider = LocaleSignalSourceFactory.create(BackgroundExecutorFactory.create());
        storageSignalSourceProvider = StorageSignalSourceFactory.create(AppComponent.getStoreProvider(appComponent),
                BackgroundExecutorFactory.create(), contextProvider);
        timeZoneSignalSourceProvider = TimeZoneSignalSourceFactory.create(BackgroundExecutorFactory.create());
        // Consent signals read the app's consent config; the same config is also an input to the
        // preload policy.
        consentSignalSourceProvider = ConsentSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.consentConfigProvider(appComponent));
        configSignalSourceProvider = ConfigSignalSourceFactory.create((Provider2) BackgroundExecutorFactory.create(),
                AppComponent.getClientConfigProvider(appComponent));
        sdkSignalSourceProvider = SdkSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent), DefaultFeatureNameFactory.create(),
                AppComponent.getAdSizeInfoProvider(appComponent), applicationContextProvider, adFormatProvider);
        // builder(24, 0) matches the 24 addProvider calls below, with no collections. The set's
        // order follows these calls.
        ProviderSetBuilder signalSources = ProviderSetBuilder.builder(24, 0);
        signalSources.addProvider(viewSignalSourceProvider);
        signalSources.addProvider(requestInfoSignalSourceProvider);
        signalSources.addProvider(formatSignalSourceProvider);
        signalSources.addProvider(adSizeSignalSourceProvider);
        signalSources.addProvider(layoutSignalSourceProvider);
        signalSources.addProvider(featureSignalSourceProvider);
        signalSources.addProvider(appStateSignalSourceProvider);
        signalSources.addProvider(featureFlagsSignalSourceProvider);
        signalSources.addProvider(extrasSignalSourceProvider);
        signalSources.addProvider(deviceSignalSourceProvider);
        signalSources.addProvider(appInfoSignalSourceProvider);
        signalSources.addProvider(adUnitSignalSourceProvider);
        signalSources.addProvider(networkSignalSourceProvider);
        signalSources.addProvider(identifierSignalSourceProvider);
        signalSources.addProvider(screenSignalSourceProvider);
        // One of the two sources taken straight from the app component rather than built in this
        // class.
        signalSources.addProvider(AppComponent.getSignalSourceProvider(appComponent));
        signalSources.addProvider(batterySignalSourceProvider);
        signalSources.addProvider(AppComponent.getContextHolderProvider(appComponent));
        signalSources.addProvider(localeSignalSourceProvider);
        signalSources.addProvider(storageSignalSourceProvider);
        signalSources.addProvider(timeZoneSignalSourceProvider);
        signalSources.addProvider(consentSignalSourceProvider);
        signalSources.addProvider(configSignalSourceProvider);
        signalSources.addProvider(sdkSignalSourceProvider);
        signalSourcesProvider = signalSources.build();
        // The double cast turns the background executor factory into a Provider2<Executor>. The
        // local keeps the unwrapped collector for SignalsResultFactory.
        BundleDispatcherFactory<Bundle> signalCollector = (BundleDispatcherFactory<Bundle>) (signalCollectorProvider = BundleDispatcherFactory.create(
                (Provider2<Executor>) (Provider2) BackgroundExecutorFactory.create(), signalSourcesProvider));
        // The signals result joins the stage runner and the collector. Both the preloader and the
        // ad request result take it.
        signalsResultProvider = DoubleCheck2.provider(SignalsResultFactory.create(stageRunnerProvider, signalCollector));
        // The preload policy is built from a connectivity checker, created inline from the
        // context, and the consent config. The local cast passes the unwrapped policy to the
        // preloader.
        PreloadPolicyFactory preloadPolicy = (PreloadPolicyFactory) (preloadPolicyProvider = PreloadPolicyFactory.create(
                connectivityCheckerProvider = ConnectivityCheckerFactory.create(contextProvider),
                AppComponent.consentConfigProvider(appComponent)));
        // The preloader takes the context, signals result, preload cache and policy, and the
        // controller wraps it. The controller field is also read later by the preload show
        // listener.
        preloadLoadListenerProvider = DoubleCheck2.provider(GenericProvider.create(preloadControllerProvider =
                DoubleCheck2.provider(PreloadControllerFactory.create(preloaderProvider = PreloaderFactory.create(contextProvider,
                        signalsResultProvider, preloadCacheProvider, preloadPolicy))),
                (Provider2) BackgroundExecutorFactory.create()));
        // builder(4, 2) matches four single entries (request, tracking, reporter, preload) and two
        // collections (registered, module).
        ProviderSetBuilder loadListeners = ProviderSetBuilder.builder(4, 2);
        loadListeners.addProvider(requestLoadListenerProvider);
        loadListeners.addProvider(trackingLoadListenerProvider);
        loadListeners.addProvider(reporterLoadListenerProvider);
        loadListeners.addCollectionProvider(registeredLoadListenersProvider);
        loadListeners.addCollectionProvider(moduleLoadListenersProvider);
        loadListeners.addProvider(preloadLoadListenerProvider);
        // The load listener dispatcher takes the set module together with the full set;
        // loadListenersProvider is assigned inline so that createBindings can copy from it.
        this.loadListenerDispatcherProvider = DoubleCheck2.provider(LoadListenerDispatcherFactory.create(setModule,
                loadListenersProvider = loadListeners.build()));
        // The state click listener records clicks through the ad state tracker, as the open,
        // close, expand and show state listeners do later.
        stateClickListenerProvider = StateClickListenerFactory.create(stateListenerModule, adStateTrackerProvider);
        trackingClickListenerProvider = DoubleCheck2.provider(TrackingClickListenerFactory.create(trackingReporterProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        // The browser launcher uses the same context module and session source as the identifier
        // client. It is later read by the click handler, the ad request result and three of the
        // setting handlers.
        browserLauncherProvider = ClientFactory2.create(adContextModule, imageSourceProvider);
        // The click handler combines the context, format, ad size info, browser launcher and the
        // app's browser settings; the click module wraps it as a listener.
        clickHandlerListenerProvider = DoubleCheck2.provider(ClickHandlerListenerFactory.create(clickModule,
                clickHandlerProvider = DoubleCheck2.provider(ClickHandlerFactory.create(contextProvider, adFormatProvider,
                        AppComponent.getAdSizeInfoProvider(appComponent), browserLauncherProvider,
                        AppComponent.getBrowserSettingsProvider(appComponent)))));
        reporterClickListenerProvider = DoubleCheck2.provider(ReporterClickListenerFactory.create(loadEventReporterProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        registeredClickListenersProvider = RegisteredClickListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // The click store is created inline from the context and the app store; its listener runs
        // on the background executor.
        storeClickListenerProvider = DoubleCheck2.provider(StoreClickListenerFactory.create(clickStoreProvider =
                ClickStoreFactory.create(contextProvider, AppComponent.getStoreProvider(appComponent)),
                (Provider2) BackgroundExecutorFactory.create()));
        // Sizes 5 and 2 match the five single click listeners and the registered and module
        // collections added below.
        ProviderSetBuilder clickListeners = ProviderSetBuilder.builder(5, 2);
        clickListeners.addProvider(stateClickListenerProvider);
        clickListeners.addProvider(trackingClickListenerProvider);
        clickListeners.addProvider(clickHandlerListenerProvider);
        clickListeners.addProvider(reporterClickListenerProvider);
        clickListeners.addCollectionProvider(registeredClickListenersProvider);
        // The module click set is created inline and kept in no field, unlike the other module
        // listener sets.
        clickListeners.addCollectionProvider(ModuleClickListenersFactory.create(setModule));
        clickListeners.addProvider(storeClickListenerProvider);
        // Not wrapped in DoubleCheck2, unlike the load dispatcher. The web ad loader below
        // receives this unwrapped factory.
        clickListenerDispatcherProvider = SetBindingFactory.create(clickListenersProvider = clickListeners.build());
        // The web view builder uses the application context; the script loader uses the app's
        // context, network client, web view cache and web view client together with default script
        // options.
        webViewCreatorProvider = WebViewBuilderFactory.create(applicationContextProvider);
        scriptLoaderProvider = ScriptLoaderFactory.create(AppComponent.getContextProvider(appComponent),
                AppComponent.getNetworkClientProvider(appComponent), DefaultScriptOptionsFactory.create(),
                AppComponent.webViewCacheProvider(appComponent), AppComponent.webViewClientProvider(appComponent));
        // The web view loader receives both a main-thread executor and the background executor.
        // The cast keeps the unwrapped factory for the web ad loader.
        WebViewLoaderFactory webViewLoader = (WebViewLoaderFactory) (webViewLoaderProvider = WebViewLoaderFactory.create(
                MainThreadExecutorFactory.create(), BackgroundExecutorFactory.create(), webViewCreatorProvider, scriptLoaderProvider));
        // The web ad loader shares the preload cache with the preloader, and it gets the click
        // dispatcher so that clicks on the web ad reach the click listener set.
        webAdLoaderProvider = WebAdLoaderFactory.create(clickListenerDispatcherProvider, adFormatProvider, webViewLoader,
                BackgroundExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), preloadCacheProvider);
        // Native responses are fetched with the context, ad size info and an ad slot derived from
        // the request config, on the background executor.
        nativeAdLoaderProvider = ResponseFetcherFactory.create(contextProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                AdSlotFactory.create(adRequestConfig), (Provider2) BackgroundExecutorFactory.create());
        userAgentResultProvider = DoubleCheck2.provider(UserAgentResultFactory.create(stageRunnerProvider,
                applicationContextProvider));
        // The ad request result collects the stage runner, signals, ad size info, application
        // info, package name, default request options, package info, user agent, browser launcher
        // and session id. The local alias passes the wrapped provider on.
        Provider2 adRequestResult = adRequestResultProvider = DoubleCheck2.provider(AdRequestResultFactory.create(
                stageRunnerProvider, signalsResultProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                applicationInfoProvider, packageNameProvider, DefaultRequestOptionsFactory.create(), packageInfoProvider,
                userAgentResultProvider, browserLauncherProvider, sessionIdProvider));
        // The response future receives both the web and the native loader, the request result and
        // the format.
        this.adResponseResultProvider = DoubleCheck2.provider(AdResponseFutureFactory.create(stageRunnerProvider,
                webAdLoaderProvider, nativeAdLoaderProvider, adRequestResult, adFormatProvider));
        setCookieHandlerProvider = CookieSetterFactory.create(applicationContextProvider);
        renderInBrowserHandlerProvider = RendererOptionsProvider.create(AppComponent.getBrowserSettingsProvider(appComponent));
        storeSettingHandlerProvider = StoreSettingHandlerFactory.create(browserLauncherProvider);
        // Of the five setting handlers only this one is wrapped in DoubleCheck2; the other four
        // are passed as plain factories.
        contentUrlOptOutHandlerProvider = DoubleCheck2.provider(ContentUrlOptedOutHandlerFactory.create(browserLauncherProvider));
        contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(browserLauncherProvider);
        // Size 5 matches the five puts below. The literal keys become the map's keys as written.
        MapBuilder settingHandlers = MapFactory.builderWithSize(5);
        settingHandlers.put("setCookie", setCookieHandlerProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserHandlerProvider);
        settingHandlers.put("storeSetting", storeSettingHandlerProvider);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
        // The settings processor wraps the handler map and is later given to the banner result
        // future.
        this.settingsProcessorProvider = MapBasedFactory.create(settingHandlersProvider = settingHandlers.build());
        // this escapes into the graph here. Every consumer of componentProvider gets the same
        // component instance that owns it.
        Provider2 component = (Provider2) (this.componentProvider = ValueFactory.create(this));
        Provider2<Context> binderContext = applicationContextProvider;
        this.adViewBinderProvider = new AdViewBinderFactory(binderContext, component);
        // The render config comes from the app's rendering config. It is read only by the RTB
        // renderer.
        this.renderConfigProvider = RenderConfigFactory.create(AppComponent.renderingConfigProvider(appComponent));
        Provider2<ConfigChain> rtbStageRunner = stageRunnerProvider;
        Provider2 rtbMainHandler = AppComponent.getExecutorProvider(appComponent);
        Provider2<AdViewBinder> adViewBinder = this.adViewBinderProvider;
        Provider2<RenderConfig> renderConfig = this.renderConfigProvider;
        rtbBannerRendererProvider = new RtbBannerRendererFactory(rtbStageRunner, rtbMainHandler, adViewBinder, renderConfig);
        // The activity tracker is built from the activity module and is not wrapped. The ad web
        // view builder and the recursive renderer each take this field.
        this.activityTrackerProvider = new ActivityTrackerFactory(activityModule);
        // The ad web view builder takes default web settings, the application context, format,
        // identifier client, ad size info, the signal config, the event tracker and the activity
        // tracker.
        this.adWebViewBuilderProvider = DoubleCheck2.provider(AdWebViewBuilderFactory.create(DefaultWebSettingsFactory.create(),
                applicationContextProvider, adFormatProvider, identifierClientProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                AppComponent.getSignalConfigProvider(appComponent), eventTrackerProvider, this.activityTrackerProvider));
        Provider2<Context> cacheContext = applicationContextProvider;
        Provider2 cacheSettings = AppComponent.getAdSizeInfoProvider(appComponent);
        Provider2<AdFormat> cacheAdFormat = adFormatProvider;
        // The resource cache maps an ad response to a touch dispatcher, using the context, ad size
        // info and format.
        this.resourceCacheProvider = DoubleCheck2.provider(new ResourceCacheFactory(cacheContext, cacheSettings, cacheAdFormat));
        Provider2<AdConfigs> loaderComponent = this.componentProvider;
        Provider2<Context> loaderContext = applicationContextProvider;
        // loaderNetworkClient holds the main-thread executor factory as written.
        Provider2 loaderNetworkClient = MainThreadExecutorFactory.create();
        Provider2<ActivityHost> adWebViewBuilder = this.adWebViewBuilderProvider;
        Provider2<AdSlot> loaderAdFormat = AdSlotFactory.create(adRequestConfig);
        Provider2<Mapper<AdResponse, TouchDispatcher>> resourceCache = this.resourceCacheProvider;
        // The first-party loader combines the component, context, main-thread executor, ad web
        // view builder, ad slot and resource cache. The cast keeps the unwrapped factory for the
        // delayed renderer.
        AdLoaderProviderFactory firstPartyBannerLoader = (AdLoaderProviderFactory) (this.firstPartyBannerLoaderProvider =
                new AdLoaderProviderFactory(loaderComponent, loaderContext, loaderNetworkClient, adWebViewBuilder, loaderAdFormat,
                        resourceCache));
        Provider2<AdConfigs> delayComponent = this.componentProvider;
        // This dispatcher is a SetProvider over the set module, not
        // loadListenerDispatcherProvider. Both the delayed renderer and the waterfall take this
        // local.
        Provider2<ListenerSetBroadcaster> loadListenerDispatcher = SetProvider.create(setModule, SetProvider3.create(setModule));
        Provider2 delayScheduledExecutor = AppComponent.getScheduledExecutorProvider(appComponent);
        BackgroundExecutorFactory backgroundExecutor = BackgroundExecutorFactory.create();
        // The delayed renderer wraps the first-party loader with the set-module dispatcher, the
        // app's scheduled executor and the background executor.
        RenderConfigInitFactory delayedBannerRenderer = (RenderConfigInitFactory) (delayedBannerRendererProvider =
                new RenderConfigInitFactory(delayComponent, firstPartyBannerLoader, loadListenerDispatcher,
                        delayScheduledExecutor, backgroundExecutor));
        Provider2<AdFormat> firstPartyAdFormat = adFormatProvider;
        Provider2<AdLoaderProvider> firstPartyLoader = this.firstPartyBannerLoaderProvider;
        // The first-party renderer takes the format, the delayed renderer and the first-party
        // loader.
        firstPartyBannerRendererProvider = new FirstPartyBannerRendererFactory(firstPartyAdFormat, delayedBannerRenderer,
                firstPartyLoader);
        Provider2<AdFormat> recursiveAdFormat = adFormatProvider;
        this.recursiveRenderingEnabledProvider = new RecursiveRenderingEnabledFactory(recursiveAdFormat);
        this.requestOptionsProvider = AdRequestConfigBuilderFactory.create(adRequestConfig);
        this.customRendererModuleProvider = ValueFactory.create(customRendererModule);
        // setModule is wrapped in a provider here only so that the recursive renderer can take it
        // as an input.
        this.setModuleProvider = ProviderFactory9.create(setModule);
        this.adListenerProvider = NonNullProvider.create(adListener);
        Provider2 recursiveLifecycle = AppComponent.getSelfProvider(appComponent);
        Provider2<AdRequestConfig.Builder> requestOptions = this.requestOptionsProvider;
        Provider2<ValueHolder> rendererModule = this.customRendererModuleProvider;
        Provider2<SetModule> setModuleInstance = this.setModuleProvider;
        Provider2<AdListener> adListenerInstance = this.adListenerProvider;
        Provider2<PausableTimer> activityTracker = this.activityTrackerProvider;
        Provider2<ViewGroup> recursiveContainerView = containerViewProvider;
        // The recursive renderer takes the app component, request options, custom renderer module,
        // set module, ad listener, activity tracker and container view.
        this.recursiveBannerRendererProvider = new RecursiveBannerRendererFactory(recursiveLifecycle, requestOptions, rendererModule,
                setModuleInstance, adListenerInstance, activityTracker, recursiveContainerView);
        Provider2<Context> mediationContext = applicationContextProvider;
        Provider2 mediationSettings = AppComponent.getAdSizeInfoProvider(appComponent);
        Provider2<AdConfigs> mediationComponent = this.componentProvider;
        // The mediation loader uses the application context, ad size info and the component. The
        // third-party renderer wraps it with the stage runner, a secondary metrics sink and the
        // app's adapter listener loader.
        mediationAdapterLoaderProvider = new AdViewRendererFactory(mediationContext, mediationSettings, mediationComponent);
        ThirdPartyBannerRendererFactory thirdPartyRenderer = (ThirdPartyBannerRendererFactory) (thirdPartyBannerRendererProvider =
                ThirdPartyBannerRendererFactory.create(stageRunnerProvider, AppComponent.getSecondaryMetricsSinkProvider(appComponent),
                        AppComponent.getAdapterListenerLoaderProvider(appComponent), mediationAdapterLoaderProvider));
        Provider2<Boolean> recursiveEnabled = this.recursiveRenderingEnabledProvider;
        Provider2<RecursiveBannerRenderer> recursiveRenderer = this.recursiveBannerRendererProvider;
        // The switcher takes the recursive-enabled flag, the recursive renderer and the
        // third-party renderer.
        rendererSwitcherProvider = new RendererSwitcherFactory(recursiveEnabled, recursiveRenderer, thirdPartyRenderer);
        this.customRendererSourceProvider = SuppliedValueFactory.of(customRendererModule);
        Provider2<Context> customContext = applicationContextProvider;
        Provider2<AdConfigs> customComponent = this.componentProvider;
        Provider2<ConfigChain> customStageRunner = stageRunnerProvider;
        // customMainHandler holds the app's secondary metrics sink provider as written.
        Provider2 customMainHandler = AppComponent.getSecondaryMetricsSinkProvider(appComponent);
        Provider2<VideoEventListenerApi> customRendererSource = this.customRendererSourceProvider;
        // The custom renderer is the only renderer that reads the custom renderer source taken
        // from the custom renderer module.
        customBannerRendererProvider = new CustomRenderAdRendererFactory(customContext, customComponent, customStageRunner,
                customMainHandler, customRendererSource);
        // Size 7 matches the seven puts below. The recursive renderer is reachable both under its
        // own key and through the switcher.
        MapBuilder bannerRenderers = MapFactory.builderWithSize(7);
        bannerRenderers.put("RtbRendererBanner", rtbBannerRendererProvider);
        bannerRenderers.put("FirstPartyRendererBanner", firstPartyBannerRendererProvider);
        bannerRenderers.put("RecursiveRendererSwitcher", rendererSwitcherProvider);
        bannerRenderers.put("ThirdPartyRendererBanner", thirdPartyBannerRendererProvider);
        bannerRenderers.put("FirstPartyDelayBannerRenderer", delayedBannerRendererProvider);
        bannerRenderers.put("CustomRenderer", customBannerRendererProvider);
        bannerRenderers.put("RecursiveRendererBanner", this.recursiveBannerRendererProvider);
        // The registry wraps the renderer map; getBannerRendererRegistry returns this field's
        // value.
        Provider2 bannerRendererRegistry = bannerRendererRegistryProvider = DoubleCheck2.provider(
                RendererRegistryFactory.create(bannerRenderersProvider = bannerRenderers.build()));
        // The waterfall takes the stage runner, load state tracker, set-module dispatcher, load
        // monitor, registry, background executor and scheduled executor. The cast keeps the
        // unwrapped factory for the banner result.
        RenderConfigWaterfallFactory bannerRenderingPipeline = (RenderConfigWaterfallFactory) (bannerRenderingPipelineProvider =
                RenderConfigWaterfallFactory.create(stageRunnerProvider, eventDispatcherProvider, loadListenerDispatcher,
                        adLoadTrackerProvider, bannerRendererRegistry, (Provider2<Executor>) (Provider2) BackgroundExecutorFactory.create(),
                        AppComponent.getScheduledExecutorProvider(appComponent)));
        Provider2<ConfigChain> resultStageRunner = stageRunnerProvider;
        Provider2<ListenableFuture<RenderRequest>> adResponseResult = this.adResponseResultProvider;
        Provider2<MapDispatcher> settingsProcessor = this.settingsProcessorProvider;
        // The banner result ties together the response future, the settings processor and the
        // waterfall under the stage runner; getBannerAdResult returns its value.
        bannerAdResultProvider = DoubleCheck2.provider(new RendererFutureFactory(resultStageRunner, adResponseResult,
                settingsProcessor, bannerRenderingPipeline));
        // Impression listeners are kept only as the registered and module sets. No state or
        // tracking impression listener is built here.
        registeredImpressionListenersProvider = RegisteredImpressionListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleImpressionListenersProvider = ModuleImpressionListenersFactory.create(setModule);
        // Open listeners have a state entry but no tracking entry, unlike close, expand and show.
        stateOpenListenerProvider = StateOpenListenerFactory.create(stateListenerModule, adStateTrackerProvider);
        registeredOpenListenersProvider = RegisteredOpenListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleOpenListenersProvider = ModuleOpenListenersFactory.create(setModule);
        stateCloseListenerProvider = StateCloseListenerFactory.create(stateListenerModule, adStateTrackerProvider);
        trackingCloseListenerProvider = DoubleCheck2.provider(TrackingCloseListenerFactory.create(trackingReporterProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        registeredCloseListenersProvider = RegisteredCloseListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleCloseListenersProvider = ModuleCloseListenersFactory.create(setModule);
        stateExpandListenerProvider = StateExpandListenerFactory.create(stateListenerModule, adStateTrackerProvider);
        trackingExpandListenerProvider = DoubleCheck2.provider(TrackingExpandListenerFactory.create(trackingReporterProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        registeredExpandListenersProvider = RegisteredExpandListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleExpandListenersProvider = ModuleExpandListenersFactory.create(setModule);
        moduleDisposeListenersProvider = ModuleDisposeListenersFactory.create(setModule);
        // Of the state listeners, only the show listener is wrapped in DoubleCheck2.
        stateShowListenerProvider = DoubleCheck2.provider(StateShowListenerFactory.create(stateListenerModule,
                adStateTrackerProvider));
        trackingShowListenerProvider = DoubleCheck2.provider(TrackingShowListenerFactory.create(trackingReporterProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        reporterShowListenerProvider = DoubleCheck2.provider(ReporterShowListenerFactory.create(loadEventReporterProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        // The preload show listener reuses the same preload controller that the preload load
        // listener wraps.
        preloadShowListenerProvider = DoubleCheck2.provider(PreloadShowListenerFactory.create(preloadControllerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        registeredRewardListenersProvider = RegisteredRewardListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleRewardListenersProvider = ModuleRewardListenersFactory.create(setModule);
        // builder(0, 2) matches the two collection adds below; the reward set has no single
        // entries.
        ProviderSetBuilder rewardListeners = ProviderSetBuilder.builder(0, 2);
        rewardListeners.addCollectionProvider(registeredRewardListenersProvider);
        rewardListeners.addCollectionProvider(moduleRewardListenersProvider);
        rewardListenerDispatcherProvider = DoubleCheck2.provider(RewardListenerDispatcherFactory.create(rewardListenersProvider =
                rewardListeners.build()));
        modulePlaybackListenersProvider = ModulePlaybackListenersFactory.create(setModule);
        moduleRevenueListenersProvider = ModuleRevenueListenersFactory.create(setModule);
        // Both the adapter and the bridge take the ad listener instance directly, not through
        // adListenerProvider.
        adListenerAdapterProvider = new AdListenerAdapterFactory(adListener);
        adListenerBridgeProvider = AdListenerBridgeFactory.create(adListener);
        registeredShowListenersProvider = RegisteredShowListenersFactory.create(providersModule, listenerRegistryProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleShowListenersProvider = ModuleShowListenersFactory.create(setModule);
        moduleVisibilityListenersProvider = ModuleVisibilityListenersFactory.create(setModule);
        moduleMediaListenersProvider = ModuleMediaListenersFactory.create(setModule);
        // builder(0, 1) matches the one collection add; the media dispatcher reads only the
        // module's media listeners.
        ProviderSetBuilder mediaListeners = ProviderSetBuilder.builder(0, 1);
        mediaListeners.addCollectionProvider(moduleMediaListenersProvider);
        mediaListenerDispatcherProvider = DoubleCheck2.provider(MediaListenerDispatcherFactory.create(mediaListenersProvider =
                mediaListeners.build()));
        moduleMuteListenersProvider = ModuleMuteListenersFactory.create(setModule);
        moduleErrorListenersProvider = ModuleErrorListenersFactory.create(setModule);
    }

    /**
     * Returns the field as it stands. Like the accessors that follow, it exposes a raw Provider2
     * for other classes to read.
     */
    public static Provider2 getModuleVisibilityListenersProvider(AdComponentImpl component) {
        return component.moduleVisibilityListenersProvider;
    }

    public static Provider2 getApplicationContextProvider(AdComponentImpl component) {
        return component.applicationContextProvider;
    }

    public static Provider2 getModuleRevenueListenersProvider(AdComponentImpl component) {
        return component.moduleRevenueListenersProvider;
    }

    public static Provider2 getAdFormatProvider(AdComponentImpl component) {
        return component.adFormatProvider;
    }

    public static Provider2 getModuleShowListenersProvider(AdComponentImpl component) {
        return component.moduleShowListenersProvider;
    }

    public static Provider2 getRegisteredShowListenersProvider(AdComponentImpl component) {
        return component.registeredShowListenersProvider;
    }

    public static Provider2 getAdListenerAdapterProvider(AdComponentImpl component) {
        return component.adListenerAdapterProvider;
    }

    public static Provider2 getAdListenerBridgeProvider(AdComponentImpl component) {
        return component.adListenerBridgeProvider;
    }

    public static Provider2 getModuleMuteListenersProvider(AdComponentImpl component) {
        return component.moduleMuteListenersProvider;
    }

    public static Provider2 getActivityTrackerProvider(AdComponentImpl component) {
        return component.activityTrackerProvider;
    }

    public static Provider2 getMediaListenerDispatcherProvider(AdComponentImpl component) {
        return component.mediaListenerDispatcherProvider;
    }

    public static Provider2 getModuleErrorListenersProvider(AdComponentImpl component) {
        return component.moduleErrorListenersProvider;
    }

    public static Provider2 getRewardListenerDispatcherProvider(AdComponentImpl component) {
        return component.rewardListenerDispatcherProvider;
    }

    /**
     * Unlike the provider accessors, this one builds a fresh set on each call through
     * registeredShowListeners.
     */
    public static Set getRegisteredShowListeners(AdComponentImpl component) {
        return component.registeredShowListeners();
    }

    /**
     * Returns the request config object itself rather than a provider.
     */
    public static AdRequestConfig getAdRequestConfig(AdComponentImpl component) {
        return component.adRequestConfig;
    }

    public static Provider2 getIdentifierClientProvider(AdComponentImpl component) {
        return component.identifierClientProvider;
    }

    public static Provider2 getPreloadShowListenerProvider(AdComponentImpl component) {
        return component.preloadShowListenerProvider;
    }

    public static SetModule getSetModule(AdComponentImpl component) {
        return component.setModule;
    }

    public static Provider2 getTrackingShowListenerProvider(AdComponentImpl component) {
        return component.trackingShowListenerProvider;
    }

    public static Provider2 getReporterShowListenerProvider(AdComponentImpl component) {
        return component.reporterShowListenerProvider;
    }

    public static Provider2 getStateShowListenerProvider(AdComponentImpl component) {
        return component.stateShowListenerProvider;
    }

    public static Provider2 getContextProvider(AdComponentImpl component) {
        return component.contextProvider;
    }

    public static AdListener getAdListener(AdComponentImpl component) {
        return component.adListener;
    }

    public static Provider2 getModuleImpressionListenersProvider(AdComponentImpl component) {
        return component.moduleImpressionListenersProvider;
    }

    public static Provider2 getRegisteredImpressionListenersProvider(AdComponentImpl component) {
        return component.registeredImpressionListenersProvider;
    }

    public static Provider2 getTrackingExpandListenerProvider(AdComponentImpl component) {
        return component.trackingExpandListenerProvider;
    }

    public static Provider2 getStateOpenListenerProvider(AdComponentImpl component) {
        return component.stateOpenListenerProvider;
    }

    public static Provider2 getAdLoadTrackerProvider(AdComponentImpl component) {
        return component.adLoadTrackerProvider;
    }

    public static Provider2 getModuleOpenListenersProvider(AdComponentImpl component) {
        return component.moduleOpenListenersProvider;
    }

    public static Provider2 getRegisteredOpenListenersProvider(AdComponentImpl component) {
        return component.registeredOpenListenersProvider;
    }

    public static Provider2 getModuleCloseListenersProvider(AdComponentImpl component) {
        return component.moduleCloseListenersProvider;
    }

    public static Provider2 getRegisteredCloseListenersProvider(AdComponentImpl component) {
        return component.registeredCloseListenersProvider;
    }

    public static Provider2 getStateCloseListenerProvider(AdComponentImpl component) {
        return component.stateCloseListenerProvider;
    }

    public static Provider2 getTrackingCloseListenerProvider(AdComponentImpl component) {
        return component.trackingCloseListenerProvider;
    }

    public static Provider2 getModuleExpandListenersProvider(AdComponentImpl component) {
        return component.moduleExpandListenersProvider;
    }

    public static Provider2 getRegisteredExpandListenersProvider(AdComponentImpl component) {
        return component.registeredExpandListenersProvider;
    }

    public static Provider2 getModuleDisposeListenersProvider(AdComponentImpl component) {
        return component.moduleDisposeListenersProvider;
    }

    public static Provider2 getStateExpandListenerProvider(AdComponentImpl component) {
        return component.stateExpandListenerProvider;
    }

    public static Provider2 getModulePlaybackListenersProvider(AdComponentImpl component) {
        return component.modulePlaybackListenersProvider;
    }

    /**
     * Both modules must be non-null; Preconditions.checkNotNull runs before the child component is
     * created, and this component is passed to it as the first argument.
     */
    @Override
    public final ScopedBindings bannerAdComponent(AdContext requestModule, ConfigModule bannerModule) {
        // Both modules are checked before anything is built, so a null module fails here rather
        // than inside createBindings.
        Preconditions.checkNotNull(requestModule);
        Preconditions.checkNotNull(bannerModule);
        // Only the two modules are passed on; the bindings reach this component through its own
        // fields.
        return createBindings(requestModule, bannerModule);
    }

    @Override
    public final FullscreenAdComponent fullscreenAdComponent(AdContext requestModule, FullscreenModule fullscreenModule) {
        Preconditions.checkNotNull(requestModule);
        Preconditions.checkNotNull(fullscreenModule);
        // Passes this component as parent, the two checked modules, and null as the last argument.
        return new FullscreenAdComponentImpl(this, requestModule, fullscreenModule, null);
    }

    /**
     * A banner of this request tells its load to the request's load listeners and to its OMID
     * session tracker, which starts the ad's session when its response enables OMID, and its page's
     * app events to the set module's; its page is watched by the safe browsing reporter that the
     * response's config asks for.
     */
    @Override
    public final ScopedBindings createBindings(AdContext context, ConfigModule module) {
        // The tracker's lambda reads module.webView each time it is called, so it sees the web
        // view present at that moment rather than at binding creation. The method reference stays
        // bound to this context.
        Provider2<OmSessionTracker> tracker = DoubleCheck2.provider(new OmSessionTrackerFactory(applicationContextProvider,
                () -> module.webView, context::getAdapterOptions, AppComponent.getAdSizeInfoProvider(appComponent)));
        // Copying into a new HashSet leaves the shared load set unchanged. Each call therefore
        // gets its own set, with its own session tracker and impression listener added.
        Set<ValueExecutor<AdLoadListener>> loadListeners = new HashSet<>(loadListenersProvider.get());
        // The binding listener joins the banner module with the session tracker made just above.
        loadListeners.add((ValueExecutor<AdLoadListener>) new AdLoadListenerBindingFactory(module, tracker).get());
        // The banner's impression: once loaded, or once its view is on screen for a view-based one
        // (LoadOnceListener), its response's impression urls are pinged (Scheduler).
        Scheduler impressionPings = new Scheduler(context.getNetworkConfig(), context.getAdapterOptions(), adLoadTrackerProvider.get());
        // The bound reference calls onAdImpression on this same Scheduler instance.
        LoadOnceListener impression = new LoadOnceListener(context.getAdapterOptions(), impressionPings::onAdImpression);
        loadListeners.addAll(SingletonSetFactory.provideSet(module, impression));
        // The same impression instance is supplied to the load set and, through the lambda, to the
        // next set, so both sets hold one listener object. A new safe browsing module and reporter
        // are created on each call.
        return new BannerBindings(context, module, loadListeners, (Set) new LoadOnceListenerSetFactory(module, () -> impression).get(), setModule.getNativeAdListeners(),
                clickListenerDispatcherProvider.get(),
                (SafeBrowsingReporter) SafeBrowsingReporterFactory.create(new SafeBrowsingModule(), contextProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                context::getAdapterOptions, AppComponent.getSignalSourceProvider(appComponent)).get());
    }

    /** The set module's failure listeners, as the waterfall and the delayed banner tell them. */
    @Override
    public final ListenerSetBroadcaster getFailureListeners() {
        // Wraps the set module's error callbacks in its own broadcaster on each call.
        return setModule.getBroadcaster(setModule.getErrorCallbacks2());
    }

    @Override
    public final LoadListenerDispatcher getLoadListenerDispatcher() {
        // Returns the value of the wrapped dispatcher built over the full load set.
        return loadListenerDispatcherProvider.get();
    }

    @Override
    public final ListenableFuture<ConfigEntry> getBannerAdResult() {
        return bannerAdResultProvider.get();
    }

    @Override
    public final AdFetcher<BannerAd> getBannerRendererRegistry() {
        return bannerRendererRegistryProvider.get();
    }

    public final Set<ValueExecutor<AdShowListener>> registeredShowListeners() {
        // Reads the listener registry and the background executor directly and calls the factory's
        // static method, bypassing registeredShowListenersProvider.
        return RegisteredShowListenersFactory.provideRegisteredShowListeners(providersModule, listenerRegistryProvider.get(),
                BackgroundExecutorFactory.backgroundExecutor());
    }

    public AdComponentImpl(AppComponent appComponent, SetModule setModule, PlaceholderMarker requestListenerModule,
            PlaceholderHolder3 adContextModule, AdRequestConfig adRequestConfig, ProvidersModule providersModule,
            ViewGroupHolder adViewModule, Marker2 stateListenerModule, AdsPlaceholder clickModule,
            TimerHolder activityModule, ValueHolder customRendererModule, AdListener adListener,
            AdComponentCreationToken creationToken) {
        // Passes every argument except the creation token to the main constructor.
        this(appComponent, setModule, requestListenerModule, adContextModule, adRequestConfig, providersModule, adViewModule,
                stateListenerModule, clickModule, activityModule, customRendererModule, adListener);
    }
}
