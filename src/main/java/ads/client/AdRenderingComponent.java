/*
 * Builds, in its constructor, the graph of Provider2 objects used to load and render an ad and to
 * report its events: request and config values, signal sources merged into one bundle, listener
 * sets for load, impression, click, open, close, leave-application, revenue, app-event and video
 * events, and renderers looked up by name. A provider can be passed to a factory only after its
 * field has been assigned, so the order of statements in the constructor is also the order of
 * dependencies. Many fields are assigned inside the argument list of a later factory call. One
 * shared dispatcher runs a chain that goes from collected signals to a request payload, then to a
 * response, and finally to the future AdRenderer returned by getListeners. getConfig returns the
 * load-listener broadcaster, create builds a ComponentImpl child over this component, and the
 * static accessors hand single providers to outside code.
 */
package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.signals.internal.OverlayLifecycleListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph that wires the providers used to load, render and track an ad.
 */
public final class AdRenderingComponent extends AdComponentFactory {
    /**
     * Parent graph for this component. Each AppComponent.getX(appComponent) call in the
     * constructor takes an app-wide provider from it, such as the store, executor, ad-size-info or
     * clock provider, and several local factories often share the same one.
     */
    public final AppComponent appComponent;
    public Provider2<String> adUnitIdProvider;
    /**
     * Built from adConfigModule, the app session source and adUnitIdProvider. This one wrapped
     * provider object is then passed to adContextProvider, adFormatInfoProvider,
     * adTargetingProvider, adSettingsProvider and the first-party renderer factory, so all of them
     * read through the same instance.
     */
    public Provider2<ClientConfig> adConfigProvider;
    public Provider2<Context> adContextProvider;
    public Provider2<AdIcon> adFormatInfoProvider;
    public Provider2<AdSessionTracker> adViewContainerProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> adViewLoadListenerProvider;
    public Provider2<String> packageNameProvider;
    /**
     * The same provider object is passed to eventPingerProvider and to
     * pendingRequestPayloadProvider, so logged events and the request payload take their string
     * from one source.
     */
    public Provider2<String> sessionIdProvider;
    /**
     * Shared by the ping event logger, the stage reporter and the first-party ad loader. Changing
     * how it is built affects all three.
     */
    public Provider2<RequestContext> eventPingerProvider;
    /**
     * The single logger that the ping load, impression, close, leave-application and revenue
     * listeners each wrap with a background executor.
     */
    public Provider2<AdEventLogger> pingEventListenerProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> pingLoadListenerProvider;
    public Provider2<Context> requestContextProvider;
    public Provider2<EventsConfig> viewabilityTrackerProvider;
    public Provider2<StoreView> deviceInfoProvider;
    public Provider2<TimingTracker> renderTrackerProvider;
    public Provider2<AdSlot> adRequestParamsProvider;
    public Provider2<SystemClockSource> adListenerConfigProvider;
    public Provider2<AdEventTracker> adListenerAdapterProvider;
    public Provider2<String> adListenerTagProvider;
    public Provider2<LoadMonitor> activeViewMonitorProvider;
    public Provider2<LoadStatusReporter> viewabilityListenerProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> viewabilityLoadListenerProvider;
    /**
     * Passed to the tracking-module set factories for nine event kinds: load, signal, impression,
     * click, open, close, leave-application, revenue and app event. A change here reaches all of
     * them.
     */
    public Provider2<CompositeAdListener> urlPingerProvider;
    public Provider2<Set<ValueExecutor<ErrorCallback2>>> trackingLoadListenersProvider;
    public Provider2<Set<ValueExecutor<ErrorCallback2>>> moduleLoadListenersProvider;
    public Provider2<TripleProviders> signalsStageTimerProvider;
    public Provider2<TripleProviders> rendererStageTimerProvider;
    public Provider2<Map<ComponentType, TripleProviders>> stageTimersProvider;
    public Provider2<ListenerDispatcher> stageReporterProvider;
    public Provider2<Set<ValueExecutor<Observer>>> stageSignalListenersProvider;
    /**
     * Declared with a raw type. It holds the one-element set built from viewabilityOptions in the
     * constructor, so its element type is not stated on the field.
     */
    public Provider2 viewabilityOptionsProvider;
    public Provider2<TaskTimer> signalViewabilityMonitorProvider;
    public Provider2<ValueExecutor<Observer>> viewabilitySignalListenerProvider;
    public Provider2<Set<ValueExecutor<Observer>>> trackingSignalListenersProvider;
    /**
     * One wrapped provider object shared by the signal-store listener, the signal uploader and the
     * web view renderer, so all three work against the same holder.
     */
    public Provider2<PlayerStateHolder> signalStoreProvider;
    public Provider2<RenderTimingListener> signalStoreListenerProvider;
    public Provider2<ValueExecutor<Observer>> storeSignalListenerProvider;
    public Provider2<Set<ValueExecutor<Observer>>> signalListenersProvider;
    public Provider2 signalEventEmitterProvider;
    /**
     * Built from the background executor, the app's scheduled executor and the signal event
     * emitter. It is passed to every stage of the ad pipeline: pending signals, context info,
     * request payload, response, the RTB, third-party and custom renderers, the render waterfall
     * and the final AdRenderer future.
     */
    public Provider2<ConfigChain> adLoadEventDispatcherProvider;
    public Provider2<RequestSignalsProvider> adViewSignalSourceProvider;
    public Provider2<AdState> deviceSignalSourceProvider;
    public Provider2<ServiceFutureSupplier> requestParamsSignalSourceProvider;
    public Provider2<AdSlotSignalSource> adRequestSignalSourceProvider;
    public Provider2<Set<String>> permissionNamesProvider;
    public Provider2<DispatcherSource> permissionSignalSourceProvider;
    public Provider2<ContextServiceProvider> appContextSignalSourceProvider;
    public Provider2 featureSignalSourceProvider;
    public Provider2<Bundle> requestExtrasProvider;
    public Provider2<BundleResultProvider> requestExtrasSignalSourceProvider;
    public Provider2<SessionInfoLoader> networkSignalSourceProvider;
    public Provider2<ApplicationInfo> applicationInfoProvider;
    public Provider2<PackageInfo> packageInfoProvider;
    public Provider2<PackageInfoBundler> packageSignalSourceProvider;
    public Provider2<NamedServiceProvider> adUnitSignalSourceProvider;
    public Provider2<AudioStateSignalProvider> screenSignalSourceProvider;
    public Provider2<RequestOptions> adTargetingProvider;
    public Provider2<ListenableFuture<String>> pendingIdentifierProvider;
    public Provider2<AdRequestProvider> identifierSignalSourceProvider;
    public Provider2<DynamiteFlagsProvider> audioSignalSourceProvider;
    public Provider2<BatterySignalSource> localeSignalSourceProvider;
    public Provider2<Reporter> timeSignalSourceProvider;
    public Provider2<StorageSignalSource> storageSignalSourceProvider;
    public Provider2<ScheduledTaskProvider> batterySignalSourceProvider;
    public Provider2<RewardedProviderFactory> settingsSignalSourceProvider;
    public Provider2<BundleTaskProvider> configSignalSourceProvider;
    public Provider2<MediationSignalSource> mediationSignalSourceProvider;
    /**
     * The merged set of every per-request and app-level signal source. It is read by
     * signalCollectorProvider, whose result becomes pendingSignalsProvider.
     */
    public Provider2<Set<StateSource<? extends Callback3<Bundle>>>> signalSourcesProvider;
    public Provider2<QualitySignalCollector<Bundle>> signalCollectorProvider;
    /**
     * The future Bundle of collected signals. It is consumed both by the request payload and by
     * the signal uploader.
     */
    public Provider2<ListenableFuture<Bundle>> pendingSignalsProvider;
    public Provider2<PreloadStore> consentReaderProvider;
    public Provider2<PreloadSettings> consentStateProvider;
    public Provider2<PreloadRequest> signalUploaderProvider;
    public Provider2<PreloadManager> signalUploadListenerProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> uploadLoadListenerProvider;
    public Provider2<Set<ValueExecutor<ErrorCallback2>>> loadListenersProvider;
    public Provider2<ListenerSetBroadcaster> adLoadListenerHubProvider;
    public Provider2<ValueExecutor<RequestListener>> adapterImpressionListenerProvider;
    public Provider2<ValueExecutor<RequestListener>> pingImpressionListenerProvider;
    public Provider2<ClientConfig2> adSettingsProvider;
    public Provider2<ConsentAwareInitializer> adReporterProvider;
    public Provider2<ValueExecutor<RequestListener>> reporterImpressionListenerProvider;
    public Provider2<ValueExecutor<RequestListener>> viewabilityImpressionListenerProvider;
    public Provider2<Set<ValueExecutor<RequestListener>>> trackingImpressionListenersProvider;
    /**
     * Raw-typed. It holds the request reporter that storeImpressionListenerProvider wraps with a
     * background executor.
     */
    public Provider2 impressionStoreProvider;
    public Provider2<ValueExecutor<RequestListener>> storeImpressionListenerProvider;
    public Provider2<Set<ValueExecutor<RequestListener>>> impressionListenersProvider;
    public Provider2<ListenerBroadcaster> impressionListenerHubProvider;
    public Provider2<WebViewBuilder> webViewBuilderProvider;
    public Provider2<WebViewSettings> webViewSettingsProvider;
    public Provider2<WebViewSource> webViewSourceProvider;
    public Provider2<WebViewRenderer> webViewRendererProvider;
    public Provider2<ResponseFetcher> webViewPreloaderProvider;
    public Provider2<ListenableFuture<String>> pendingContextInfoProvider;
    public Provider2<ListenableFuture<RewardedAdParams>> pendingRequestPayloadProvider;
    public Provider2<ListenableFuture<RenderRequest>> pendingResponseProvider;
    public Provider2<CookieSetter> cookieSetterProvider;
    public Provider2<RenderInBrowserHandler> renderInBrowserSetterProvider;
    public Provider2<LocationSettingListener> storeSettingHandlerProvider;
    public Provider2<ContentUrlOptOutListener> contentUrlOptOutHandlerProvider;
    public Provider2<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    public Provider2<Map<String, HeaderSink>> settingHandlersProvider;
    public Provider2<MapDispatcher> settingDispatcherProvider;
    /**
     * Wraps this component itself. It is handed, typed as AdComponentFactory, to the RTB,
     * third-party, first-party, custom and custom-tabs renderer factories, which gives them access
     * to create(...).
     */
    public Provider2<AdComponentFactory> componentFactoryProvider;
    public Provider2<RtbInterstitialAdapter> rtbInterstitialAdapterProvider;
    public Provider2<RtbAdapterRegistry> rtbAdapterRegistryProvider;
    public Provider2<AdapterEntry<AdRenderer>> rtbRendererProvider;
    public Provider2<AdRequestHandler> thirdPartyAdapterSourceProvider;
    public Provider2<AdapterEntry<AdRenderer>> thirdPartyRendererProvider;
    public Provider2<AdManagerSettings> adManagerSettingsProvider;
    public Provider2<FirstPartyAdBuilder> firstPartyAdLoaderProvider;
    public Provider2<InterstitialAdRenderer> firstPartyRendererSourceProvider;
    public Provider2<CustomRenderCallback> customRenderCallbackProvider;
    public Provider2<CustomAdapterSource> customAdapterSourceProvider;
    public Provider2<AdapterEntry<AdRenderer>> customRendererProvider;
    public Provider2<CustomTabsRenderer> customTabsRendererProvider;
    public Provider2<AdRequestConfig.Builder> renderCallbackProvider;
    public Provider2<CustomRendererModule> customRendererModuleProvider;
    public Provider2<SetModule> eventListenerModuleProvider;
    public Provider2<RecursiveRenderer> recursiveRendererProvider;
    public Provider2<Map<String, AdapterEntry<AdRenderer>>> renderersProvider;
    public Provider2<AdapterMap<AdRenderer>> rendererRegistryProvider;
    public Provider2<RenderConfigWaterfall<AdRenderer>> renderPipelineProvider;
    /**
     * The future AdRenderer. It combines the response future, the setting dispatcher and the
     * render waterfall, and getListeners returns its value.
     */
    public Provider2<ListenableFuture<AdRenderer>> pendingAdProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> trackingClickListenersProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> moduleClickListenersProvider;
    public Provider2<ValueExecutor<OpenListener>> adapterOpenListenerProvider;
    public Provider2<Set<ValueExecutor<OpenListener>>> trackingOpenListenersProvider;
    public Provider2<Set<ValueExecutor<OpenListener>>> moduleOpenListenersProvider;
    public Provider2<OpenEventTracker> openEventTrackerProvider;
    public Provider2<ValueExecutor<OpenListener>> trackerOpenListenerProvider;
    public Provider2<ValueExecutor<CloseListener>> adapterCloseListenerProvider;
    public Provider2<ValueExecutor<CloseListener>> pingCloseListenerProvider;
    public Provider2<Set<ValueExecutor<CloseListener>>> trackingCloseListenersProvider;
    public Provider2<Set<ValueExecutor<CloseListener>>> moduleCloseListenersProvider;
    public Provider2<ValueExecutor<AdLeftApplicationListener>> adapterLeftApplicationListenerProvider;
    public Provider2<ValueExecutor<AdLeftApplicationListener>> pingLeftApplicationListenerProvider;
    public Provider2<Set<ValueExecutor<AdLeftApplicationListener>>> trackingLeftApplicationListenersProvider;
    public Provider2<Set<ValueExecutor<AdLeftApplicationListener>>> moduleLeftApplicationListenersProvider;
    public Provider2<Set<ValueExecutor<FailureListener>>> failureListenersProvider;
    public Provider2<ValueExecutor<AdValueListener>> adapterRevenueListenerProvider;
    public Provider2<ValueExecutor<AdValueListener>> pingRevenueListenerProvider;
    public Provider2<ValueExecutor<AdValueListener>> viewabilityRevenueListenerProvider;
    public Provider2<Set<ValueExecutor<AdValueListener>>> trackingRevenueListenersProvider;
    public Provider2<Set<ValueExecutor<AdValueListener>>> moduleRevenueListenersProvider;
    public Provider2<Set<ValueExecutor<AdValueListener>>> secondaryRevenueListenersProvider;
    public Provider2<ValueExecutor<AdValueListener>> uploadRevenueListenerProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> trackingAppEventListenersProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> moduleAppEventListenersProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> appEventListenersProvider;
    public Provider2<AppEventHub> appEventHubProvider;
    public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> overlayListenersProvider;
    public Provider2<Set<ValueExecutor<RewardListener>>> rewardListenersProvider;
    public Provider2<Set<ValueExecutor<VideoListener>>> moduleVideoListenersProvider;
    public Provider2<Set<ValueExecutor<VideoListener>>> videoListenersProvider;
    public Provider2<VideoEventHub> videoEventHubProvider;
    public Provider2<Set<ValueExecutor<AdMetadataListener>>> metadataListenersProvider;
    public Provider2<Set<ValueExecutor<AdVisibilityListener>>> visibilityListenersProvider;

    /**
     * Builds every provider in dependency order. Each statement uses only fields assigned above it
     * or fresh factories and app accessors. A provider moved below one of its consumers would be
     * passed as a null field. Inline assignments such as adConfigProvider = ... inside an argument
     * run before the outer create call, because Java evaluates arguments first.
     */
    public AdRenderingComponent(AppComponent appComponent, SetModule eventListenerModule,
            PlaceholderMarker adViewModule, PlaceholderHolder3 adConfigModule, AdRequestConfig requestInfoModule,
            ProvidersModule trackingModule, Marker2 adListenerModule, AdPlaceholder reportingModule,
            CustomRendererModule customRendererModule) {
        super();
        this.appComponent = appComponent;
        // Must come before adConfigProvider, which needs it, and it is reused later for
        // adUnitSignalSourceProvider.
        adUnitIdProvider = SourceValueFactory.create(requestInfoModule);
        // adConfigProvider is assigned as an argument, so it is set before ChannelFactory.create
        // runs. It is also set before adFormatInfoProvider on the next line reads it.
        adContextProvider = ChannelFactory.create(adConfigModule, adConfigProvider = DoubleCheck2.provider(
                SessionProvider.create(adConfigModule, AppComponent.getSessionSourceProvider(appComponent), adUnitIdProvider)));
        adFormatInfoProvider = ClientFactory.create(adConfigModule, adConfigProvider);
        // adViewContainerProvider is assigned inline here from the ad context and format info. It
        // is reused later by adViewSignalSourceProvider as one of its signal inputs.
        adViewLoadListenerProvider = LoadEventReporterListenerFactory.create(adViewModule,
                adViewContainerProvider = DoubleCheck2.provider(TokenProvider.create(adContextProvider, adFormatInfoProvider)));
        // The package-name provider comes from the ad context. It is later passed to the event
        // pinger, the viewability tracker and the request payload.
        packageNameProvider = PrimaryStringFactory.create(adContextProvider);
        sessionIdProvider = DoubleCheck2.provider(NonNullStringProvider.getInstance());
        // Three fields are set in one statement, from the inside out: eventPingerProvider, then
        // pingEventListenerProvider wrapping it, then pingLoadListenerProvider wrapping that
        // logger with a background executor.
        pingLoadListenerProvider = DoubleCheck2.provider(AdEventLoggerLoadListenerFactory.create(
                pingEventListenerProvider = DoubleCheck2.provider(AdEventLoggerFactory.create(
                        eventPingerProvider = DoubleCheck2.provider(ContextProviderModule.create(AppComponent.getContextProvider(appComponent),
                                packageNameProvider, AppComponent.getAdSizeInfoProvider(appComponent), EventLogSettingsFactory.create(),
                                sessionIdProvider)))),
                (Provider2) BackgroundExecutorFactory.create()));
        // requestContextProvider is first assigned here, from requestInfoModule and
        // adContextProvider. Later consumers include the web view builder, the package and
        // application info, the cookie setter and most renderer factories, so it must stay at or
        // above this point.
        viewabilityTrackerProvider = DoubleCheck2.provider(TaskStateProvider.create(
                requestContextProvider = DoubleCheck2.provider(ContextFactory.create(requestInfoModule, adContextProvider)),
                packageNameProvider));
        // Unlike its neighbours, it is wrapped with SingleCheck and built with new
        // StoreViewFactory. Its only consumer in this constructor is activeViewMonitorProvider.
        deviceInfoProvider = SingleCheck.provider(new StoreViewFactory(AppComponent.getStoreProvider(appComponent)));
        // renderTrackerProvider is built from eventListenerModule and the app store. It is passed
        // both to the active view monitor and to the render waterfall.
        renderTrackerProvider = DoubleCheck2.provider(LoadStateTrackerFactory.create(eventListenerModule, AppComponent.getStoreProvider(appComponent)));
        adRequestParamsProvider = AdSlotFactory.create(requestInfoModule);
        // Combines the app store, the ad format info and the ad slot. The result feeds
        // adListenerAdapterProvider on the next statement.
        adListenerConfigProvider = DoubleCheck2.provider(CacheServiceProvider.create(AppComponent.getStoreProvider(appComponent),
                adFormatInfoProvider, adRequestParamsProvider));
        // adListenerAdapterProvider is assigned inline. It then feeds the tag string here, the
        // ad-view signal source and the adapter impression, open, close, leave-application and
        // revenue listeners.
        adListenerTagProvider = StringFactory.create(requestInfoModule, adListenerAdapterProvider = DoubleCheck2.provider(
                StringProviderFactory.create(AppComponent.getStoreProvider(appComponent), adListenerConfigProvider)));
        // Gathers the executor, device info, render tracker, ad-size info, listener tag, secondary
        // string, request context and store. It is read by the viewability listener and by the
        // render waterfall, and it is exposed through getActiveViewMonitorProvider.
        activeViewMonitorProvider = DoubleCheck2.provider(LoadMonitorFactory.create((Provider2) BackgroundExecutorFactory.create(),
                deviceInfoProvider, renderTrackerProvider, AppComponent.getAdSizeInfoProvider(appComponent), adListenerTagProvider,
                AppComponent.getSecondaryStringProvider(appComponent), requestContextProvider, AppComponent.getStoreProvider(appComponent)));
        // viewabilityListenerProvider is assigned inline. The same reporter is wrapped again later
        // for impressions and for revenue, so these three event kinds share one instance.
        viewabilityLoadListenerProvider = DoubleCheck2.provider(LoadStatusLoadListenerFactory.create(
                viewabilityListenerProvider = DoubleCheck2.provider(LoadStatusReporterFactory.create(viewabilityTrackerProvider,
                        activeViewMonitorProvider)),
                (Provider2) BackgroundExecutorFactory.create()));
        // urlPingerProvider is first assigned here, inside the load-listener set. All later
        // tracking-module sets depend on this statement running first.
        trackingLoadListenersProvider = ProvideSetFactory.create(trackingModule,
                urlPingerProvider = DoubleCheck2.provider(StoreFactory.create(AppComponent.getListenerRegistryProvider(appComponent),
                        AppComponent.getNetworkClientProvider(appComponent))),
                (Provider2) BackgroundExecutorFactory.create());
        moduleLoadListenersProvider = SetProvider3.create(eventListenerModule);
        signalsStageTimerProvider = DoubleCheck2.provider(SignalsHolderFactory.create());
        rendererStageTimerProvider = DoubleCheck2.provider(RendererHolderFactory.create());
        // The size argument, 2, equals the two puts below. Each ComponentType key maps to its own
        // stage-timer provider, built from different holder factories.
        MapBuilder stageTimers = MapFactory.builderWithSize(2);
        stageTimers.put(ComponentType.SIGNALS, signalsStageTimerProvider);
        stageTimers.put(ComponentType.RENDERER, rendererStageTimerProvider);
        stageTimersProvider = stageTimers.build();
        // The stage reporter pairs the event pinger with the stage-timer map. The next statement
        // wraps it into a signal-listener set with a background executor.
        stageReporterProvider = ListenerDispatcherFactory.create(eventPingerProvider, stageTimersProvider);
        stageSignalListenersProvider = DoubleCheck2.provider(ListenerDispatcherSetFactory.create(
                (Provider2) BackgroundExecutorFactory.create(), stageReporterProvider));
        // In every ProviderSetBuilder in this constructor, the first argument equals the number of
        // addProvider calls and the second equals the number of addCollectionProvider calls. Here
        // that is one single provider and no collections.
        ProviderSetBuilder viewabilityOptions = ProviderSetBuilder.builder(1, 0);
        viewabilityOptions.addProvider(TtcInfoProvider.getInstance());
        viewabilityOptionsProvider = viewabilityOptions.build();
        // signalViewabilityMonitorProvider is assigned inline from the viewability tracker, the
        // options set and the app store. An observer wrapper with a background executor then holds
        // it.
        viewabilitySignalListenerProvider = DoubleCheck2.provider(ObserverHolderFactory.create(
                signalViewabilityMonitorProvider = DoubleCheck2.provider(TaskTimerFactory.create(viewabilityTrackerProvider,
                        viewabilityOptionsProvider, AppComponent.getStoreProvider(appComponent))),
                (Provider2) BackgroundExecutorFactory.create()));
        trackingSignalListenersProvider = ObserverSetFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // signalStoreProvider gets its first value here, nested two levels deep. The uploader and
        // the web view renderer use it later, so this statement must stay above them.
        storeSignalListenerProvider = DoubleCheck2.provider(ObserverFactory.create(
                signalStoreListenerProvider = ModelProvider.create(signalStoreProvider = DoubleCheck2.provider(DefaultInstanceProvider.getInstance())),
                (Provider2) BackgroundExecutorFactory.create()));
        // Two single listeners, for viewability and the store, and two collections, for stage and
        // tracking, which matches builder(2, 2).
        ProviderSetBuilder signalListeners = ProviderSetBuilder.builder(2, 2);
        signalListeners.addCollectionProvider(stageSignalListenersProvider);
        signalListeners.addProvider(viewabilitySignalListenerProvider);
        signalListeners.addCollectionProvider(trackingSignalListenersProvider);
        signalListeners.addProvider(storeSignalListenerProvider);
        // The emitter is built from the finished signal-listener set. Because of this, every
        // signal listener has to be registered before this point, since the dispatcher on the next
        // statement captures the emitter.
        signalEventEmitterProvider = AdErrorNotifierFactory.create(signalListenersProvider = signalListeners.build());
        // Every async stage below takes this dispatcher as its first argument, so it must exist
        // before pendingSignalsProvider and all renderer factories.
        adLoadEventDispatcherProvider = DoubleCheck2.provider(SchedulingServiceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent), signalEventEmitterProvider));
        // The ad-view signal source reads the listener tag, the app secondary string, the listener
        // adapter, the ad view container and the ad slot.
        adViewSignalSourceProvider = RequestSignalsProviderFactory.create(adListenerTagProvider, AppComponent.getSecondaryStringProvider(appComponent),
                adListenerAdapterProvider, adViewContainerProvider, adRequestParamsProvider);
        // The app's signal source provider goes in here as an input and is also added to the
        // signal set directly further down, so it appears in two places.
        deviceSignalSourceProvider = SettingsProvider.create(AppComponent.getSignalSourceProvider(appComponent),
                adRequestParamsProvider, adContextProvider, AppComponent.getSignalConfigProvider(appComponent));
        requestParamsSignalSourceProvider = ErrorHandlerFactory.create(adRequestParamsProvider);
        adRequestSignalSourceProvider = AdSlotSignalFactory.create(BackgroundExecutorFactory.create(), adRequestParamsProvider);
        // One default feature name. The resulting set is shared by the permission signal source
        // and the feature signal source.
        ProviderSetBuilder permissionNames = ProviderSetBuilder.builder(1, 0);
        permissionNames.addProvider(DefaultFeatureNameFactory.create());
        permissionNamesProvider = permissionNames.build();
        permissionSignalSourceProvider = ClientSettingsFactory.create(BackgroundExecutorFactory.create(), adContextProvider,
                permissionNamesProvider);
        appContextSignalSourceProvider = ClientInfoFactory.create(requestContextProvider, BackgroundExecutorFactory.create());
        featureSignalSourceProvider = StringSetHolder.create(permissionNamesProvider);
        requestExtrasProvider = BundleFactory.create(requestInfoModule);
        requestExtrasSignalSourceProvider = BundleProviderFactory.create(BackgroundExecutorFactory.create(), requestExtrasProvider);
        networkSignalSourceProvider = SessionInfoLoaderFactory.create(adContextProvider, BackgroundExecutorFactory.create());
        // The application info from the request context feeds the package info, the package signal
        // source and the request payload.
        applicationInfoProvider = ApplicationInfoProvider.create(requestContextProvider);
        packageInfoProvider = DoubleCheck2.provider(ApplicationInfoFactory2.create(requestContextProvider, applicationInfoProvider));
        packageSignalSourceProvider = AppInfoFactory.create(applicationInfoProvider, packageInfoProvider);
        adUnitSignalSourceProvider = NamedServiceProvider.create(AppComponent.getContextProvider(appComponent), adUnitIdProvider);
        screenSignalSourceProvider = AudioStateSignalProviderFactory.create(BackgroundExecutorFactory.create(), adContextProvider);
        // adTargetingProvider is assigned inline here from adConfigModule and adConfigProvider.
        // The first-party ad loader reads it later, so this inline assignment has to stay above
        // that.
        identifierSignalSourceProvider = ExecutorProviderFactory.create(pendingIdentifierProvider = DoubleCheck2.provider(
                RequestOptionsTaskFactory.create(adTargetingProvider = ModuleProvider.create(adConfigModule, adConfigProvider),
                        adContextProvider, BackgroundExecutorFactory.create())),
                (Provider2) BackgroundExecutorFactory.create());
        audioSignalSourceProvider = DynamiteFlagsProviderFactory.create(BackgroundExecutorFactory.create(), adContextProvider,
                AppComponent.getAdSizeInfoProvider(appComponent));
        localeSignalSourceProvider = BatterySignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider);
        timeSignalSourceProvider = ReporterFactory.create(BackgroundExecutorFactory.create());
        storageSignalSourceProvider = StorageSignalSourceFactory.create(AppComponent.getStoreProvider(appComponent),
                BackgroundExecutorFactory.create(), adContextProvider);
        batterySignalSourceProvider = DependencyFactory.create(BackgroundExecutorFactory.create());
        settingsSignalSourceProvider = RewardedFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getStoreViewProvider(appComponent));
        configSignalSourceProvider = BundleTaskProviderFactory.create((Provider2) BackgroundExecutorFactory.create(),
                AppComponent.getSignalConfigProvider(appComponent));
        // The format value is fixed to AdFormat.INTERSTITIAL, so this component's mediation signal
        // source is built with that format regardless of the request.
        mediationSignalSourceProvider = MediationSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getClockProvider(appComponent), requestContextProvider, adRequestParamsProvider,
                ValueFactory.create(app.ads.core.AdFormat.INTERSTITIAL));
        // 23 single providers and no collections. Adding or removing a source means changing the
        // 23 and the matching addProvider lines together.
        ProviderSetBuilder signalSources = ProviderSetBuilder.builder(23, 0);
        signalSources.addProvider(adViewSignalSourceProvider);
        signalSources.addProvider(deviceSignalSourceProvider);
        signalSources.addProvider(requestParamsSignalSourceProvider);
        signalSources.addProvider(adRequestSignalSourceProvider);
        signalSources.addProvider(permissionSignalSourceProvider);
        signalSources.addProvider(appContextSignalSourceProvider);
        signalSources.addProvider(featureSignalSourceProvider);
        signalSources.addProvider(requestExtrasSignalSourceProvider);
        signalSources.addProvider(networkSignalSourceProvider);
        signalSources.addProvider(packageSignalSourceProvider);
        signalSources.addProvider(adUnitSignalSourceProvider);
        signalSources.addProvider(screenSignalSourceProvider);
        signalSources.addProvider(identifierSignalSourceProvider);
        signalSources.addProvider(audioSignalSourceProvider);
        // Two entries, this one and the context holder two lines down, come straight from
        // AppComponent instead of a local factory.
        signalSources.addProvider(AppComponent.getSignalSourceProvider(appComponent));
        signalSources.addProvider(localeSignalSourceProvider);
        signalSources.addProvider(AppComponent.getContextHolderProvider(appComponent));
        signalSources.addProvider(timeSignalSourceProvider);
        signalSources.addProvider(storageSignalSourceProvider);
        signalSources.addProvider(batterySignalSourceProvider);
        signalSources.addProvider(settingsSignalSourceProvider);
        signalSources.addProvider(configSignalSourceProvider);
        signalSources.addProvider(mediationSignalSourceProvider);
        signalSourcesProvider = signalSources.build();
        // The cast through the raw type lets the background-executor provider be passed where
        // Provider2<Executor> is required. The compiler does not check this cast, so the
        // provider's value must really be an Executor or the failure shows up only when the
        // collector uses it.
        signalCollectorProvider = BundleDispatcherFactory.create(
                (Provider2<Executor>) (Provider2) BackgroundExecutorFactory.create(), signalSourcesProvider);
        // The collected signals are run through the shared dispatcher. The result is read by both
        // the request payload and the signal uploader.
        pendingSignalsProvider = DoubleCheck2.provider(TaskHolderFactory.create(adLoadEventDispatcherProvider, signalCollectorProvider));
        // consentReaderProvider is assigned inline from the ad context, and the consent state
        // combines it with the app consent config.
        consentStateProvider = PreloadSettingsFactory.create(consentReaderProvider = PreloadStoreFactory.create(adContextProvider),
                AppComponent.consentConfigProvider(appComponent));
        // signalUploaderProvider and signalUploadListenerProvider are assigned inline. The upload
        // listener is wrapped here for loads and again later for revenue.
        uploadLoadListenerProvider = DoubleCheck2.provider(PreloadLoadListenerFactory.create(
                signalUploadListenerProvider = DoubleCheck2.provider(PreloadManagerFactory.create(
                        signalUploaderProvider = PreloadRequestFactory.create(adContextProvider, pendingSignalsProvider,
                                signalStoreProvider, consentStateProvider))),
                (Provider2) BackgroundExecutorFactory.create()));
        // Four singles (ad view, ping, viewability, upload) and two collections (tracking and
        // module) match builder(4, 2).
        ProviderSetBuilder loadListeners = ProviderSetBuilder.builder(4, 2);
        loadListeners.addProvider(adViewLoadListenerProvider);
        loadListeners.addProvider(pingLoadListenerProvider);
        loadListeners.addProvider(viewabilityLoadListenerProvider);
        loadListeners.addCollectionProvider(trackingLoadListenersProvider);
        loadListeners.addCollectionProvider(moduleLoadListenersProvider);
        loadListeners.addProvider(uploadLoadListenerProvider);
        // The load-listener broadcaster is built from eventListenerModule and the full set.
        // getConfig returns it, and the render waterfall receives it.
        adLoadListenerHubProvider = DoubleCheck2.provider(SetProvider.create(eventListenerModule,
                loadListenersProvider = loadListeners.build()));
        adapterImpressionListenerProvider = TrackingImpressionListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingImpressionListenerProvider = DoubleCheck2.provider(AdEventLoggerImpressionListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        adSettingsProvider = ClientFactory2.create(adConfigModule, adConfigProvider);
        // adReporterProvider is assigned inline from the context, the ad slot, ad-size info, ad
        // settings and the app reporting config. reportingModule then wraps it as an impression
        // listener.
        reporterImpressionListenerProvider = DoubleCheck2.provider(ImpressionRequestListenerFactory.create(reportingModule,
                adReporterProvider = DoubleCheck2.provider(ConsentAwareInitializerProvider.create(adContextProvider, adRequestParamsProvider,
                        AppComponent.getAdSizeInfoProvider(appComponent), adSettingsProvider, AppComponent.reportingConfigProvider(appComponent)))));
        viewabilityImpressionListenerProvider = DoubleCheck2.provider(LoadStatusRequestListenerFactory.create(viewabilityListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingImpressionListenersProvider = SetProvider5.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        storeImpressionListenerProvider = DoubleCheck2.provider(RequestReporterListenerFactory.create(
                impressionStoreProvider = RequestReporterFactory.create(adContextProvider, AppComponent.getStoreProvider(appComponent)),
                (Provider2) BackgroundExecutorFactory.create()));
        // Five singles and one tracking collection match builder(5, 1).
        ProviderSetBuilder impressionListeners = ProviderSetBuilder.builder(5, 1);
        impressionListeners.addProvider(adapterImpressionListenerProvider);
        impressionListeners.addProvider(pingImpressionListenerProvider);
        impressionListeners.addProvider(reporterImpressionListenerProvider);
        impressionListeners.addProvider(viewabilityImpressionListenerProvider);
        impressionListeners.addCollectionProvider(trackingImpressionListenersProvider);
        impressionListeners.addProvider(storeImpressionListenerProvider);
        // The impression broadcaster is passed into webViewRendererProvider, so impressions from
        // the web view renderer reach all six impression listener sources.
        impressionListenerHubProvider = ListenerBroadcasterFactory.create(impressionListenersProvider = impressionListeners.build());
        webViewBuilderProvider = WebViewBuilderFactory.create(requestContextProvider);
        webViewSettingsProvider = WebViewSettingsFactory.create(AppComponent.getContextProvider(appComponent),
                AppComponent.renderingConfigProvider(appComponent), DefaultWebSettingsFactory.create(),
                AppComponent.webViewCacheProvider(appComponent), AppComponent.webViewClientProvider(appComponent));
        // Receives both the UI executor and a background executor together with the builder and
        // settings.
        webViewSourceProvider = WebViewSourceFactory.create(UiExecutorFactory.create(), BackgroundExecutorFactory.create(),
                webViewBuilderProvider, webViewSettingsProvider);
        webViewRendererProvider = WebViewRendererFactory.create(impressionListenerHubProvider, adRequestParamsProvider, webViewSourceProvider,
                BackgroundExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), signalStoreProvider);
        webViewPreloaderProvider = ResponseFetcherFactory.create(adContextProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                adRequestParamsProvider, (Provider2) BackgroundExecutorFactory.create());
        // The context-info future depends only on the dispatcher and the request context. The
        // request payload needs it, so it comes first.
        pendingContextInfoProvider = DoubleCheck2.provider(CookieTaskProvider.create(adLoadEventDispatcherProvider, requestContextProvider));
        // The request payload waits on the pending signals and the context info, and it adds app,
        // package and session values.
        pendingRequestPayloadProvider = DoubleCheck2.provider(RequestProvider.create(adLoadEventDispatcherProvider,
                pendingSignalsProvider, AppComponent.getAdSizeInfoProvider(appComponent), applicationInfoProvider, packageNameProvider,
                StringListProvider.getInstance(), packageInfoProvider, pendingContextInfoProvider, adSettingsProvider, sessionIdProvider));
        // The response future combines the web view renderer, the preloader and the request
        // payload under the shared dispatcher.
        pendingResponseProvider = DoubleCheck2.provider(AdResponseFutureFactory.create(adLoadEventDispatcherProvider, webViewRendererProvider,
                webViewPreloaderProvider, pendingRequestPayloadProvider, adRequestParamsProvider));
        cookieSetterProvider = CookieSetterFactory.create(requestContextProvider);
        renderInBrowserSetterProvider = RendererOptionsProvider.create(AppComponent.getBrowserSettingsProvider(appComponent));
        storeSettingHandlerProvider = StoreSettingHandlerFactory.create(adSettingsProvider);
        contentUrlOptOutHandlerProvider = DoubleCheck2.provider(ContentUrlOptedOutHandlerFactory.create(adSettingsProvider));
        contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(adSettingsProvider);
        // Handlers keyed by the setting name they apply.
        MapBuilder settingHandlers = MapFactory.builderWithSize(5);
        settingHandlers.put("setCookie", cookieSetterProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserSetterProvider);
        settingHandlers.put("storeSetting", storeSettingHandlerProvider);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
        // The setting dispatcher wraps the five-entry map and is passed to pendingAdProvider. A
        // key renamed here no longer matches that setting name.
        this.settingDispatcherProvider = MapBasedFactory.create(settingHandlersProvider = settingHandlers.build());
        // Wraps this component while it is still being constructed. The renderer factories below
        // only receive the provider at this point.
        this.componentFactoryProvider = ValueFactory.create(this);
        // The RTB interstitial adapter factory gets the request context and this component's
        // provider.
        this.rtbInterstitialAdapterProvider = new RtbInterstitialAdapterFactory(requestContextProvider, componentFactoryProvider);
        this.rtbAdapterRegistryProvider = RtbAdapterRegistryFactory.create(AppComponent.getClockProvider(appComponent));
        // The RTB renderer entry combines the dispatcher, the app executor, the adapter and the
        // registry.
        rtbRendererProvider = new RtbRendererFactory(adLoadEventDispatcherProvider, AppComponent.getExecutorProvider(appComponent),
                rtbInterstitialAdapterProvider, rtbAdapterRegistryProvider);
        // The third-party adapter source takes the request context, ad-size info and the component
        // provider. The third-party renderer on the next statement wraps it.
        thirdPartyAdapterSourceProvider = new ContextLoggerFactory(requestContextProvider,
                AppComponent.getAdSizeInfoProvider(appComponent), componentFactoryProvider);
        thirdPartyRendererProvider = ThirdPartyRendererFactory.create(adLoadEventDispatcherProvider,
                AppComponent.getExecutorProvider(appComponent), AppComponent.getAdapterListenerLoaderProvider(appComponent),
                thirdPartyAdapterSourceProvider);
        adManagerSettingsProvider = AdManagerSettingsFactory.create(AppComponent.adManagerConfigProvider(appComponent));
        // Built from the default web settings, the request context, the ad slot, targeting,
        // ad-size info, the first-party config, the event pinger and the ad manager settings.
        this.firstPartyAdLoaderProvider = DoubleCheck2.provider(FirstPartyAdBuilderFactory.create(DefaultWebSettingsFactory.create(),
                requestContextProvider, adRequestParamsProvider, adTargetingProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                AppComponent.firstPartyLoaderConfigProvider(appComponent), eventPingerProvider, adManagerSettingsProvider));
        // The first-party renderer factory reads seven providers, including adConfigProvider and
        // the app signal config.
        firstPartyRendererSourceProvider = new InterstitialAdRendererFactory(requestContextProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                adRequestParamsProvider, AppComponent.getExecutorProvider(appComponent), componentFactoryProvider, adConfigProvider, AppComponent.getSignalConfigProvider(appComponent));
        this.customRenderCallbackProvider = CustomRenderCallbackFactory.create(customRendererModule);
        this.customAdapterSourceProvider = new CustomAdapterSourceFactory(requestContextProvider, componentFactoryProvider);
        // The custom renderer joins the module's render callback with the custom adapter source
        // under the dispatcher and the app executor.
        customRendererProvider = new CustomRendererFactory<>(adLoadEventDispatcherProvider, AppComponent.getExecutorProvider(appComponent),
                customRenderCallbackProvider, customAdapterSourceProvider);
        customTabsRendererProvider = new CustomTabsRendererFactory(requestContextProvider, AppComponent.renderingConfigProvider(appComponent),
                componentFactoryProvider, AppComponent.getBrowserSettingsProvider(appComponent));
        this.renderCallbackProvider = AdRequestConfigBuilderFactory.create(requestInfoModule);
        this.customRendererModuleProvider = CustomRendererModuleFactory.create(customRendererModule);
        this.eventListenerModuleProvider = EventListenerModuleFactory.create(eventListenerModule);
        // The recursive renderer takes the app metrics sink and providers built from the request
        // config, the custom renderer module and the event listener module.
        recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.getMetricsSinkProvider(appComponent), renderCallbackProvider,
                customRendererModuleProvider, eventListenerModuleProvider);
        // Renderers keyed by the renderer name they are looked up with.
        MapBuilder renderers = MapFactory.builderWithSize(6);
        renderers.put("RtbRendererInterstitial", rtbRendererProvider);
        renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", firstPartyRendererSourceProvider);
        renderers.put("CustomRenderer", customRendererProvider);
        renderers.put("CustomTabsRenderer", customTabsRendererProvider);
        renderers.put("RecursiveRenderer", recursiveRendererProvider);
        // The registry is built once from the renderer map and is then passed to the render
        // waterfall.
        rendererRegistryProvider = DoubleCheck2.provider(RendererRegistryFactory.create(renderersProvider = renderers.build()));
        // The waterfall receives the dispatcher, the render tracker, the load broadcaster, the
        // active view monitor, the registry, a background executor and the app's scheduled
        // executor.
        renderPipelineProvider = RenderConfigWaterfallFactory.create(adLoadEventDispatcherProvider, renderTrackerProvider, adLoadListenerHubProvider,
                activeViewMonitorProvider, rendererRegistryProvider, (Provider2<Executor>) (Provider2) BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent));
        // The last link of the chain: the response future, the setting dispatcher and the
        // waterfall produce the future AdRenderer.
        pendingAdProvider = DoubleCheck2.provider(new RendererFutureFactory(adLoadEventDispatcherProvider, pendingResponseProvider,
                settingDispatcherProvider, renderPipelineProvider));
        // Each event kind below draws its listeners from up to four places: the listener adapter,
        // the ping logger or viewability reporter, the tracking module with urlPingerProvider, and
        // eventListenerModule.
        trackingClickListenersProvider = TrackingClickListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleClickListenersProvider = ModuleClickListenersFactory.create(eventListenerModule);
        adapterOpenListenerProvider = TrackingOpenListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        trackingOpenListenersProvider = ExternalOpenListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleOpenListenersProvider = SetModuleFactory.create(eventListenerModule);
        // The open-event tracker is wrapped once and then exposed as an open listener by
        // TrackerOpenListenerFactory.
        openEventTrackerProvider = DoubleCheck2.provider(OpenEventTrackerFactory.create());
        trackerOpenListenerProvider = new TrackerOpenListenerFactory(openEventTrackerProvider);
        adapterCloseListenerProvider = TrackingCloseListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingCloseListenerProvider = DoubleCheck2.provider(AdEventLoggerCloseListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingCloseListenersProvider = ExternalCloseListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleCloseListenersProvider = (Provider2) ModuleLoadListenersFactory.create(eventListenerModule);
        adapterLeftApplicationListenerProvider = AdapterLeftApplicationListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingLeftApplicationListenerProvider = DoubleCheck2.provider(PingLeftApplicationListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingLeftApplicationListenersProvider = TrackingLeftApplicationListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleLeftApplicationListenersProvider = ModuleLeftApplicationListenersFactory.create(eventListenerModule);
        // Failure listeners come only from eventListenerModule. No tracking or ping source is
        // added for them.
        failureListenersProvider = ModuleFailureListenersFactory.create(eventListenerModule);
        adapterRevenueListenerProvider = DoubleCheck2.provider(AdapterRevenueListenerFactory.create(adListenerModule, adListenerAdapterProvider));
        pingRevenueListenerProvider = DoubleCheck2.provider(PingRevenueListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        viewabilityRevenueListenerProvider = DoubleCheck2.provider(ViewabilityRevenueListenerFactory.create(viewabilityListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingRevenueListenersProvider = TrackingRevenueListenersFactory.newFactory(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleRevenueListenersProvider = ModuleAdValueListenersFactory.create(eventListenerModule);
        secondaryRevenueListenersProvider = SecondaryRevenueListenersFactory.create(eventListenerModule);
        // Reuses signalUploadListenerProvider from the upload step, so revenue events reach the
        // same upload manager.
        uploadRevenueListenerProvider = DoubleCheck2.provider(UploadRevenueListenerFactory.create(signalUploadListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingAppEventListenersProvider = ExternalAppEventListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(eventListenerModule);
        // No single providers and two collections, tracking and module, match builder(0, 2).
        ProviderSetBuilder appEventListeners = ProviderSetBuilder.builder(0, 2);
        appEventListeners.addCollectionProvider(trackingAppEventListenersProvider);
        appEventListeners.addCollectionProvider(moduleAppEventListenersProvider);
        appEventHubProvider = DoubleCheck2.provider(AppEventHubFactory.create(appEventListenersProvider = appEventListeners.build()));
        overlayListenersProvider = ModuleOverlayListenersFactory.create(eventListenerModule);
        rewardListenersProvider = ModuleRewardListenersFactory.create(eventListenerModule);
        moduleVideoListenersProvider = ModuleVideoListenersFactory.create(eventListenerModule);
        // A single collection from the module makes up the video set, and the video hub is built
        // from it.
        ProviderSetBuilder videoListeners = ProviderSetBuilder.builder(0, 1);
        videoListeners.addCollectionProvider(moduleVideoListenersProvider);
        videoEventHubProvider = DoubleCheck2.provider(VideoEventHubFactory.create(videoListenersProvider = videoListeners.build()));
        metadataListenersProvider = ModuleMetadataListenersProvider.create(eventListenerModule);
        visibilityListenersProvider = VisibilityListenersFactory.create(eventListenerModule);
    }

    /**
     * Each static accessor returns one field as a raw Provider2, so callers receive it without its
     * type argument.
     */
    public static Provider2 getVideoEventHubProvider(AdRenderingComponent component) {
        return component.videoEventHubProvider;
    }

    public static Provider2 getAdContextProvider(AdRenderingComponent component) {
        return component.adContextProvider;
    }

    public static Provider2 getRewardListenersProvider(AdRenderingComponent component) {
        return component.rewardListenersProvider;
    }

    public static Provider2 getOverlayListenersProvider(AdRenderingComponent component) {
        return component.overlayListenersProvider;
    }

    public static Provider2 getMetadataListenersProvider(AdRenderingComponent component) {
        return component.metadataListenersProvider;
    }

    public static Provider2 getVisibilityListenersProvider(AdRenderingComponent component) {
        return component.visibilityListenersProvider;
    }

    public static Provider2 getAppEventHubProvider(AdRenderingComponent component) {
        return component.appEventHubProvider;
    }

    public static Provider2 getAdTargetingProvider(AdRenderingComponent component) {
        return component.adTargetingProvider;
    }

    public static Provider2 getModuleClickListenersProvider(AdRenderingComponent component) {
        return component.moduleClickListenersProvider;
    }

    public static Provider2 getActiveViewMonitorProvider(AdRenderingComponent component) {
        return component.activeViewMonitorProvider;
    }

    public static Provider2 getTrackingClickListenersProvider(AdRenderingComponent component) {
        return component.trackingClickListenersProvider;
    }

    public static Provider2 getModuleCloseListenersProvider(AdRenderingComponent component) {
        return component.moduleCloseListenersProvider;
    }

    public static Provider2 getTrackingCloseListenersProvider(AdRenderingComponent component) {
        return component.trackingCloseListenersProvider;
    }

    public static Provider2 getAdapterCloseListenerProvider(AdRenderingComponent component) {
        return component.adapterCloseListenerProvider;
    }

    public static Provider2 getPingCloseListenerProvider(AdRenderingComponent component) {
        return component.pingCloseListenerProvider;
    }

    public static Provider2 getAdRequestParamsProvider(AdRenderingComponent component) {
        return component.adRequestParamsProvider;
    }

    public static Provider2 getModuleLeftApplicationListenersProvider(AdRenderingComponent component) {
        return component.moduleLeftApplicationListenersProvider;
    }

    public static Provider2 getModuleOpenListenersProvider(AdRenderingComponent component) {
        return component.moduleOpenListenersProvider;
    }

    public static Provider2 getTrackerOpenListenerProvider(AdRenderingComponent component) {
        return component.trackerOpenListenerProvider;
    }

    public static Provider2 getTrackingOpenListenersProvider(AdRenderingComponent component) {
        return component.trackingOpenListenersProvider;
    }

    public static Provider2 getAdapterOpenListenerProvider(AdRenderingComponent component) {
        return component.adapterOpenListenerProvider;
    }

    public static Provider2 getPingLeftApplicationListenerProvider(AdRenderingComponent component) {
        return component.pingLeftApplicationListenerProvider;
    }

    public static Provider2 getTrackingLeftApplicationListenersProvider(AdRenderingComponent component) {
        return component.trackingLeftApplicationListenersProvider;
    }

    public static Provider2 getAdapterLeftApplicationListenerProvider(AdRenderingComponent component) {
        return component.adapterLeftApplicationListenerProvider;
    }

    public static Provider2 getRequestContextProvider(AdRenderingComponent component) {
        return component.requestContextProvider;
    }

    public static Provider2 getFailureListenersProvider(AdRenderingComponent component) {
        return component.failureListenersProvider;
    }

    /**
     * Returns the upload revenue listener built from the shared signal upload manager.
     */
    public static Provider2 getUploadRevenueListenerProvider(AdRenderingComponent component) {
        return component.uploadRevenueListenerProvider;
    }

    public static Provider2 getSecondaryRevenueListenersProvider(AdRenderingComponent component) {
        return component.secondaryRevenueListenersProvider;
    }

    public static Provider2 getPingRevenueListenerProvider(AdRenderingComponent component) {
        return component.pingRevenueListenerProvider;
    }

    public static Provider2 getModuleRevenueListenersProvider(AdRenderingComponent component) {
        return component.moduleRevenueListenersProvider;
    }

    public static Provider2 getTrackingRevenueListenersProvider(AdRenderingComponent component) {
        return component.trackingRevenueListenersProvider;
    }

    public static Provider2 getViewabilityRevenueListenerProvider(AdRenderingComponent component) {
        return component.viewabilityRevenueListenerProvider;
    }

    public static Provider2 getAdapterRevenueListenerProvider(AdRenderingComponent component) {
        return component.adapterRevenueListenerProvider;
    }

    /**
     * Both arguments go through Preconditions.checkNotNull before the child is built. The new
     * ComponentImpl receives this component and can reach its providers.
     */
    @Override
    public final AbstractConfigHolder create(AdContext adLoadModule, AdWebViewHolder adLoadParamsModule) {
        Preconditions.checkNotNull(adLoadModule);
        Preconditions.checkNotNull(adLoadParamsModule);
        return new ComponentImpl(this, adLoadModule, adLoadParamsModule);
    }

    /**
     * Returns the value of the load-listener broadcaster provider, built from the six
     * load-listener sources.
     */
    @Override
    public final ListenerSetBroadcaster getConfig() {
        return adLoadListenerHubProvider.get();
    }

    /**
     * Returns the future AdRenderer at the end of the signal, request, response and render chain.
     */
    @Override
    public final ListenableFuture<AdRenderer> getListeners() {
        return pendingAdProvider.get();
    }

    /**
     * Delegates to the nine-argument constructor with the same values. The extra ComponentMarker
     * parameter only gives this overload a different signature.
     */
    public AdRenderingComponent(AppComponent appComponent, SetModule eventListenerModule,
            PlaceholderMarker adViewModule, PlaceholderHolder3 adConfigModule, AdRequestConfig requestInfoModule,
            ProvidersModule trackingModule, Marker2 adListenerModule, AdPlaceholder reportingModule,
            CustomRendererModule customRendererModule, ComponentMarker marker) {
        this(appComponent, eventListenerModule, adViewModule, adConfigModule, requestInfoModule, trackingModule,
                adListenerModule, reportingModule, customRendererModule);
    }
}
