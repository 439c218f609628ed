/*
 * Builds, in one constructor, a graph of Provider2 objects that turn a request config, an ad
 * listener and several modules into signal collection, ad loading, rendering and event dispatch
 * for one ad request. Signal sources are gathered into a set, merged into a bundle future, folded
 * into a request payload, then an ad response, and finally run through a render waterfall that
 * picks a renderer from three keyed maps. The constructor only wires providers and calls no get(),
 * so it must assign each field before any later statement reads it; otherwise the later factory
 * receives null. Static getters expose selected providers to other components, and the overridden
 * create methods either resolve a provider with get() or hand this component to a child component.
 */
package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.nativead.callback.AdEventListener;
import app.ads.sdk.internal.common.events.MetadataListener;
import app.ads.sdk.internal.common.media.VideoTask;
import ads.signals.internal.OverlayLifecycleListener;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wires the providers used to collect signals, load ads and render them.
 */
public final class RendererComponent extends ComponentFactory2 {
    /**
     * Parent component passed as appModule. Every AppComponent.getX(appComponent) call in the
     * constructor reads a shared provider from it, so it is assigned before anything else.
     */
    public final AppComponent appComponent;
    /**
     * The listener as passed in, returned as-is by getAdListener; the constructor also wraps the
     * same argument in ListenerAdapterFactory and AdListenerProviderFactory.
     */
    public AdListener adListener;
    /**
     * Built from config. It feeds SessionProvider, which produces settingsProvider, and
     * NamedServiceProvider, so it must be set before both.
     */
    public Provider2<String> requestIdProvider;
    public Provider2<ClientConfig> settingsProvider;
    /**
     * Assigned inside the expression that builds packageNameProvider, after settingsProvider and
     * before packageNameProvider.
     */
    public Provider2<Context> contextProvider;
    public Provider2<String> packageNameProvider;
    public Provider2<String> versionNameProvider;
    public Provider2<RequestContext> requestContextProvider;
    public Provider2<TripleProviders> signalsSourceProvider;
    public Provider2<TripleProviders> rendererSourceProvider;
    public Provider2<Map<ComponentType, TripleProviders>> resultSourceMapProvider;
    public Provider2<ListenerDispatcher> signalsCollectorProvider;
    public Provider2<Set<ValueExecutor<Observer>>> signalsLifecycleListenersProvider;
    /**
     * Built from config and contextProvider. It is the context handed to most device, web view,
     * adapter and preloader factories, and getResourcesContextProvider exposes it.
     */
    public Provider2<Context> resourcesContextProvider;
    public Provider2<EventsConfig> ttcInfoProvider;
    /**
     * Raw-typed set of dispatch targets, which holds one contribution and no collections. The
     * constructor passes it only to TaskTimerFactory.
     */
    public Provider2 dispatchTargetsProvider;
    public Provider2<TaskTimer> dispatcherProvider;
    public Provider2<ValueExecutor<Observer>> dispatcherListenerProvider;
    public Provider2<CompositeAdListener> serviceBindingProvider;
    public Provider2<Set<ValueExecutor<Observer>>> serviceLifecycleListenersProvider;
    public Provider2<PlayerStateHolder> timerSourceProvider;
    public Provider2<RenderTimingListener> timerProvider;
    public Provider2<ValueExecutor<Observer>> timerListenerProvider;
    public Provider2<Set<ValueExecutor<Observer>>> lifecycleListenersProvider;
    /**
     * Raw-typed provider built from the lifecycle listener set. Its only consumer is
     * SchedulingServiceFactory, which produces configProvider.
     */
    public Provider2 lifecycleExecutorProvider;
    /**
     * Source of the ConfigChain that is the first argument of the signal bundle, cookie, request
     * payload, ad response, adapter renderer, render waterfall and rendered-ad future factories.
     */
    public Provider2<ConfigChain> configProvider;
    public Provider2<AdIcon> adRequestBuilderProvider;
    /**
     * Built directly from config and not wrapped. It is passed to more factories than any other
     * field and is exposed through getViewBinderProvider.
     */
    public Provider2<AdSlot> viewBinderProvider;
    public Provider2<SystemClockSource> viewCreatorProvider;
    public Provider2<AdEventTracker> adLoadInitializerProvider;
    public Provider2<ValueExecutor<RequestListener>> consentLoadListenerProvider;
    public Provider2<AdEventLogger> adLoaderProvider;
    public Provider2<ValueExecutor<RequestListener>> adLoaderLoadListenerProvider;
    public Provider2<ClientConfig2> settingsStoreProvider;
    public Provider2<ConsentAwareInitializer> impressionReporterProvider;
    public Provider2<ValueExecutor<RequestListener>> impressionLoadListenerProvider;
    public Provider2<StoreView> configLoaderProvider;
    public Provider2<TimingTracker> taskSchedulerProvider;
    public Provider2<String> loadTagProvider;
    public Provider2<LoadMonitor> renderTrackerProvider;
    public Provider2<LoadStatusReporter> renderMonitorProvider;
    public Provider2<ValueExecutor<RequestListener>> renderMonitorLoadListenerProvider;
    public Provider2<Set<ValueExecutor<RequestListener>>> serviceLoadListenersProvider;
    /**
     * Raw-typed provider that is used only as the component wrapped into
     * identifierLoadListenerProvider.
     */
    public Provider2 identifierReaderProvider;
    public Provider2<ValueExecutor<RequestListener>> identifierLoadListenerProvider;
    public Provider2<Set<ValueExecutor<RequestListener>>> adLoadListenersProvider;
    public Provider2<ListenerBroadcaster> adLoadNotifierProvider;
    public Provider2<DeviceProperties> devicePropertiesProvider;
    public Provider2<UserAgentInfo> userAgentInfoProvider;
    public Provider2<DeviceSignals> deviceSignalsProvider;
    public Provider2<AdRequestComposer> adRequestComposerProvider;
    public Provider2<ResponseFetcher> webViewInfoProvider;
    public Provider2<ApplicationInfo> applicationInfoProvider;
    public Provider2<PackageInfo> packageInfoProvider;
    public Provider2<PackageSignal> packageSignalProvider;
    public Provider2<AdSessionTracker> deviceInfoProvider;
    public Provider2<RequestSignalsProvider> networkSignalProvider;
    public Provider2<AdState> locationSignalProvider;
    public Provider2<ServiceFutureSupplier> viewSignalProvider;
    public Provider2<AdSlotSignalSource> layoutSignalProvider;
    public Provider2<ListenerAdapter> listenerAdapterProvider;
    public Provider2<Set<String>> listenerFeaturesProvider;
    public Provider2<Set<String>> featuresProvider;
    public Provider2<DispatcherSource> featureSignalProvider;
    public Provider2<ContextServiceProvider> resourceSignalProvider;
    public Provider2 featureFlagSignalProvider;
    public Provider2<Bundle> extrasBundleProvider;
    public Provider2<BundleResultProvider> bundleSignalProvider;
    public Provider2<SessionInfoLoader> sessionInfoSignalProvider;
    public Provider2<PackageInfoBundler> appInfoSignalProvider;
    public Provider2<NamedServiceProvider> environmentSignalProvider;
    public Provider2<AudioStateSignalProvider> contextSignalProvider;
    public Provider2<RequestOptions> requestParametersProvider;
    public Provider2<ListenableFuture<String>> tokenFutureProvider;
    public Provider2<AdRequestProvider> tokenSignalProvider;
    public Provider2<DynamiteFlagsProvider> versionSignalProvider;
    public Provider2<BatterySignalSource> storageSignalProvider;
    public Provider2<Reporter> timeSignalProvider;
    public Provider2<StorageSignalSource> identifierSignalProvider;
    public Provider2<ScheduledTaskProvider> runtimeSignalProvider;
    public Provider2<RewardedProviderFactory> browserSignalProvider;
    public Provider2<BundleTaskProvider> placeSignalProvider;
    public Provider2<SdkSignalSource> appSetSignalProvider;
    /**
     * Holds the 23 signal contributions, including two that come from appComponent. Its only
     * consumer is the bundle aggregator.
     */
    public Provider2<Set<StateSource<? extends Callback3<Bundle>>>> signalTasksProvider;
    public Provider2<QualitySignalCollector<Bundle>> signalAggregatorProvider;
    public Provider2<ListenableFuture<Bundle>> signalBundleFutureProvider;
    public Provider2<ListenableFuture<String>> stringFutureProvider;
    public Provider2<ListenableFuture<RewardedAdParams>> requestPayloadFutureProvider;
    public Provider2<ListenableFuture<RenderRequest>> adResponseFutureProvider;
    public Provider2<CookieSetter> setCookieHandlerProvider;
    public Provider2<RenderInBrowserHandler> renderInBrowserHandlerProvider;
    public Provider2<LocationSettingListener> storeSettingHandlerProvider;
    public Provider2<ContentUrlOptOutListener> contentUrlOptOutHandlerProvider;
    public Provider2<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    public Provider2<Map<String, HeaderSink>> settingHandlersProvider;
    public Provider2<MapDispatcher> settingHandlerRegistryProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> deviceInfoClickListenerProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> adLoaderClickListenerProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> renderMonitorClickListenerProvider;
    public Provider2<Set<ValueExecutor<ErrorCallback2>>> serviceClickListenersProvider;
    public Provider2<Set<ValueExecutor<ErrorCallback2>>> moduleClickListenersProvider;
    public Provider2<ViewabilityTracker> viewabilityTrackerProvider;
    public Provider2<ViewabilityMonitor> viewabilityMonitorProvider;
    public Provider2<ViewabilityRequest> viewabilityRequestProvider;
    public Provider2<ViewabilityReporter> viewabilityReporterProvider;
    public Provider2<ValueExecutor<ErrorCallback2>> viewabilityClickListenerProvider;
    public Provider2<Set<ValueExecutor<ErrorCallback2>>> clickListenersProvider;
    public Provider2<ListenerSetBroadcaster> clickNotifierProvider;
    public Provider2<AdListener> adListenerProvider;
    public Provider2<AdRequestConfig.Builder> configOptionsProvider;
    public Provider2<SetModule> setModuleProvider;
    public Provider2<RecursiveNativeRenderer> recursiveNativeRendererProvider;
    public Provider2<Map<String, AdapterEntry<AdPayload>>> nativeRenderersProvider;
    public Provider2<ComponentFactory2> componentProvider;
    public Provider2<ThirdPartyAdapterLoader> thirdPartyAdapterLoaderProvider;
    /**
     * Third-party adapter renderer, stored under the "ThirdPartyRenderer" key of
     * viewRenderersProvider.
     */
    public Provider2<AdapterBackedAdLoader<RenderedView, MediationAdapter, AdapterListener>> thirdPartyRendererProvider;
    public Provider2<RtbAdapterSource> rtbAdapterSourceProvider;
    public Provider2<RtbAdapterLoader> rtbAdapterLoaderProvider;
    /**
     * RTB adapter renderer, stored under the "RtbRendererNative" key of viewRenderersProvider.
     */
    public Provider2<AdapterBackedAdLoader<RenderedView, RtbAdapter, AdapterListener>> rtbRendererProvider;
    public Provider2<Map<String, AdapterEntry<RenderedView>>> viewRenderersProvider;
    public Provider2<HttpFetcher> httpFetcherProvider;
    public Provider2<WebViewSettings> webViewSettingsProvider;
    public Provider2<WebViewCreator> webViewCreatorProvider;
    public Provider2<WebViewLoader> webViewLoaderProvider;
    public Provider2<HtmlRenderer> htmlRendererProvider;
    public Provider2<HtmlRenderTask> htmlRenderTaskProvider;
    public Provider2<HtmlRenderPipeline> htmlRenderPipelineProvider;
    public Provider2<FirstPartyRenderer> firstPartyRendererProvider;
    public Provider2<Map<String, DirectRenderer<RenderedView>>> firstPartyRenderersProvider;
    public Provider2<StateHolder<LoadState>> loadStateProvider;
    /**
     * Raw-typed selector that reads the three renderer maps, the load state and the listener
     * adapter, and is passed into the render waterfall.
     */
    public Provider2 rendererSelectorProvider;
    public Provider2<RenderConfigWaterfall<AdPayload>> renderPipelineProvider;
    public Provider2<ListenableFuture<AdPayload>> renderedAdFutureProvider;
    /**
     * Top of the load chain, wrapping renderedAdFutureProvider. createSession returns the value it
     * gives.
     */
    public Provider2<RetryingTaskRunner> adLoadCoordinatorProvider;
    public Provider2<WebViewPreloader> webViewPreloaderProvider;
    public Provider2<ObjectPool<AdEvent>> deferredWebViewPreloaderProvider;
    public Provider2<Set<ValueExecutor<ImpressionListener>>> serviceImpressionListenersProvider;
    public Provider2<Set<ValueExecutor<ImpressionListener>>> moduleImpressionListenersProvider;
    public Provider2<ValueExecutor<OpenListener>> consentOpenListenerProvider;
    public Provider2<Set<ValueExecutor<OpenListener>>> serviceOpenListenersProvider;
    public Provider2<Set<ValueExecutor<OpenListener>>> moduleOpenListenersProvider;
    public Provider2<ValueExecutor<AppEventListener>> consentAppEventListenerProvider;
    public Provider2<ValueExecutor<AppEventListener>> adLoaderAppEventListenerProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> serviceAppEventListenersProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> moduleAppEventListenersProvider;
    public Provider2<ValueExecutor<CloseListener>> consentCloseListenerProvider;
    public Provider2<ValueExecutor<CloseListener>> adLoaderCloseListenerProvider;
    public Provider2<Set<ValueExecutor<CloseListener>>> serviceCloseListenersProvider;
    public Provider2<Set<ValueExecutor<CloseListener>>> moduleCloseListenersProvider;
    public Provider2<Set<ValueExecutor<RewardListener>>> moduleRewardListenersProvider;
    public Provider2<ValueExecutor<VideoListener>> consentVideoListenerProvider;
    public Provider2<ValueExecutor<VideoListener>> adLoaderVideoListenerProvider;
    public Provider2<ValueExecutor<VideoListener>> renderMonitorVideoListenerProvider;
    public Provider2<Set<ValueExecutor<VideoListener>>> serviceVideoListenersProvider;
    public Provider2<Set<ValueExecutor<VideoListener>>> moduleVideoListenersProvider;
    public Provider2<Set<ValueExecutor<VideoListener>>> moduleExtraVideoListenersProvider;
    public Provider2<ValueExecutor<VideoListener>> viewabilityVideoListenerProvider;
    public Provider2<Set<ValueExecutor<MetadataListener>>> serviceMetadataListenersProvider;
    public Provider2<Set<ValueExecutor<MetadataListener>>> moduleMetadataListenersProvider;
    public Provider2<Set<ValueExecutor<MetadataListener>>> metadataListenersProvider;
    public Provider2<MetadataNotifier> metadataNotifierProvider;
    public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> moduleOverlayListenersProvider;
    public Provider2<Set<ValueExecutor<AdEventListener>>> moduleAdEventListenersProvider;
    public Provider2<Set<ValueExecutor<PlaybackListener>>> modulePlaybackListenersProvider;
    public Provider2<Set<ValueExecutor<VideoTask>>> moduleVideoTasksProvider;
    public Provider2<Set<ValueExecutor<VideoTask>>> videoTasksProvider;
    public Provider2<VideoTaskRunner> videoTaskRunnerProvider;

    /**
     * Each argument module is captured by the provider factories built here. policyModule feeds
     * sixteen factories, and providersModule and serviceBindingProvider together feed the nine
     * service listener sets.
     */
    public RendererComponent(AppComponent appModule, PlaceholderHolder3 placeholderHolder, AdRequestConfig config,
                             ProvidersModule providersModule, Marker2 marker2, AdsPlaceholder adsPlaceholder,
                             SetModule policyModule, AdListener listener, PlaceholderMarker placeholderMarker) {
        // Runs the no-argument ComponentFactory2 constructor before any field of this class is
        // assigned.
        super();
        appComponent = appModule;
        adListener = listener;
        // Must be assigned before the next statement, because SessionProvider.create reads this
        // field when it is evaluated.
        requestIdProvider = SourceValueFactory.create(config);
        // Java evaluates the innermost argument first, so settingsProvider is assigned, then
        // contextProvider is built from it, then packageNameProvider from contextProvider. Pulling
        // the assignments out of the nesting would require keeping that same order.
        packageNameProvider = PrimaryStringFactory.create(contextProvider = ChannelFactory.create(placeholderHolder,
                settingsProvider = DoubleCheck2.provider(SessionProvider.create(placeholderHolder,
                        AppComponent.getSessionSourceProvider(appComponent), requestIdProvider))));
        // Version name source shared by the request context below and the request payload future.
        versionNameProvider = DoubleCheck2.provider(NonNullStringProvider.getInstance());
        // Combines the app context, package name, ad size info, event log settings and version
        // name. It is later read by the signals collector, the ad event logger, the web view
        // creator and the HTML renderer.
        requestContextProvider = DoubleCheck2.provider(ContextProviderModule.create(AppComponent.getContextProvider(appComponent),
                packageNameProvider, AppComponent.getAdSizeInfoProvider(appComponent), EventLogSettingsFactory.create(),
                versionNameProvider));
        // The signals and renderer holders are each wrapped once here and then put into the
        // two-entry result map. The map shares these same provider instances.
        signalsSourceProvider = DoubleCheck2.provider(SignalsHolderFactory.create());
        rendererSourceProvider = DoubleCheck2.provider(RendererHolderFactory.create());
        MapBuilder resultSourcesBuilder = MapFactory.builderWithSize(2);
        resultSourcesBuilder.put(ComponentType.SIGNALS, signalsSourceProvider);
        resultSourcesBuilder.put(ComponentType.RENDERER, rendererSourceProvider);
        // resultSourceMapProvider keeps the Map-typed view. The cast to MapFactory holds
        // only while build() returns that class, and otherwise construction fails with
        // ClassCastException here. The map is keyed by ComponentType.SIGNALS and
        // ComponentType.RENDERER, matching the builder size of 2.
        MapFactory resultSources = (MapFactory) (resultSourceMapProvider = resultSourcesBuilder.build());
        // Built without DoubleCheck2 wrapping. Its only reader is the lifecycle set factory on the
        // next statement.
        signalsCollectorProvider = ListenerDispatcherFactory.create(requestContextProvider, resultSources);
        // The raw cast lets the same ChannelProvider instance fill a parameter with a different
        // generic type. Elsewhere that instance is passed as a Provider2 of Executor, and that is
        // the role it plays throughout this constructor.
        signalsLifecycleListenersProvider = DoubleCheck2.provider(ListenerDispatcherSetFactory.create(
                (Provider2) ChannelProvider.getInstance(), signalsCollectorProvider));
        // Assigns resourcesContextProvider from config and contextProvider inside the argument
        // list, so the field exists before devicePropertiesProvider and the other later factories
        // read it. ttcInfoProvider also feeds the render status reporter.
        ttcInfoProvider = DoubleCheck2.provider(TaskStateProvider.create(resourcesContextProvider = DoubleCheck2.provider(
                ResourcesFactory.create(config, contextProvider)), packageNameProvider));
        // The counts are single contributions first and collection contributions second. Here that
        // is one addProvider call and no addCollectionProvider calls.
        ProviderSetBuilder dispatchTargetsBuilder = ProviderSetBuilder.builder(1, 0);
        dispatchTargetsBuilder.addProvider(TtcInfoProvider.create());
        // Keeps a raw-typed local copy of the built set so it can be passed into TaskTimerFactory
        // without a generic mismatch.
        Provider2 dispatchTargets = dispatchTargetsProvider = dispatchTargetsBuilder.build();
        // GenericProvider.create(component, executor) is the pattern used for every
        // single-listener entry in this constructor. It pairs one component provider with the
        // executor to produce a listener executor. Here the component is the TaskTimer built
        // inline.
        dispatcherListenerProvider = DoubleCheck2.provider(GenericProvider.create(dispatcherProvider = DoubleCheck2.provider(
                TaskTimerFactory.create(ttcInfoProvider, dispatchTargets,
                        AppComponent.getStoreProvider(appComponent))),
                (Provider2) ChannelProvider.getInstance()));
        // serviceBindingProvider is built from the app's listener registry and metrics sink. It is
        // then reused by the service load, click, impression, open, app event, close, video and
        // metadata listener sets, each created from providersModule with the same executor.
        serviceLifecycleListenersProvider = ObserverSetFactory.create(providersModule, serviceBindingProvider = DoubleCheck2.provider(
                StoreFactory.create(AppComponent.getListenerRegistryProvider(appComponent),
                        AppComponent.getMetricsSinkProvider(appComponent))),
                (Provider2) ChannelProvider.getInstance());
        // The chain is the default-instance holder, then the model-based timer, then the listener
        // executor. timerSourceProvider is also read later by AdRequestComposerFactory and
        // ViewabilityRequestFactory.
        timerListenerProvider = DoubleCheck2.provider(GenericProvider.create(timerProvider = ModelProvider.create(
                timerSourceProvider = DoubleCheck2.provider(DefaultInstanceProvider.getInstance())),
                (Provider2) ChannelProvider.getInstance()));
        // Two single contributions (dispatcher and timer) and two collections (signals and service
        // lifecycle sets), which matches the four add calls that follow.
        ProviderSetBuilder lifecycleListenersBuilder = ProviderSetBuilder.builder(2, 2);
        lifecycleListenersBuilder.addCollectionProvider(signalsLifecycleListenersProvider);
        lifecycleListenersBuilder.addProvider(dispatcherListenerProvider);
        lifecycleListenersBuilder.addCollectionProvider(serviceLifecycleListenersProvider);
        lifecycleListenersBuilder.addProvider(timerListenerProvider);
        // lifecycleListenersProvider is built first and then wrapped by Singletons.
        // configProvider, assigned next, takes the wrapper, so every config read goes through the
        // lifecycle set.
        lifecycleExecutorProvider = AdErrorNotifierFactory.create(lifecycleListenersProvider = lifecycleListenersBuilder.build());
        // configProvider needs lifecycleExecutorProvider from the previous statement and the app's
        // scheduled executor. Every request and render future built later takes configProvider as
        // its first argument, so this must precede them.
        configProvider = DoubleCheck2.provider(SchedulingServiceFactory.create(ChannelProvider.getInstance(),
                AppComponent.getScheduledExecutorProvider(appComponent), lifecycleExecutorProvider));
        // Built from placeholderHolder and settingsProvider. It is consumed by
        // CacheServiceProvider and by TokenProvider, which produces deviceInfoProvider.
        adRequestBuilderProvider = ClientFactory.create(placeholderHolder, settingsProvider);
        viewBinderProvider = AdSlotFactory.create(config);
        viewCreatorProvider = DoubleCheck2.provider(CacheServiceProvider.create(AppComponent.getStoreProvider(appComponent),
                adRequestBuilderProvider, viewBinderProvider));
        // adLoadInitializerProvider is created inline from the store and viewCreatorProvider. The
        // marker2-based load, open, app event, close and video listeners all wrap it, as do
        // loadTagProvider and the network signal source.
        consentLoadListenerProvider = TrackingRequestListenerFactory.create(marker2, adLoadInitializerProvider = DoubleCheck2.provider(
                StringProviderFactory.create(AppComponent.getStoreProvider(appComponent), viewCreatorProvider)));
        // adLoaderProvider is built here from the request context. The same provider is wrapped
        // five times in all, once each for load, click, app event, close and video listeners.
        adLoaderLoadListenerProvider = DoubleCheck2.provider(GenericProvider.create(adLoaderProvider = DoubleCheck2.provider(
                AdEventLoggerFactory.create(requestContextProvider)), (Provider2) ChannelProvider.getInstance()));
        // settingsStoreProvider feeds the impression reporter, the package signal, the request
        // payload and three of the five setting handlers, and getSettingsStoreProvider exposes it.
        settingsStoreProvider = ClientFactory2.create(placeholderHolder, settingsProvider);
        // The consent-aware initializer combines context, the view binder, ad size info, the
        // settings store and the callback dispatcher. It is then wrapped with adsPlaceholder into
        // the impression load listener.
        impressionLoadListenerProvider = DoubleCheck2.provider(ImpressionListenerFactory.create(adsPlaceholder,
                impressionReporterProvider = DoubleCheck2.provider(ConsentAwareInitializerProvider.create(contextProvider,
                        viewBinderProvider, AppComponent.getAdSizeInfoProvider(appComponent), settingsStoreProvider,
                        AppComponent.getCallbackDispatcherProvider(appComponent)))));
        configLoaderProvider = DoubleCheck2.provider(new StoreViewFactory(
                AppComponent.getStoreProvider(appComponent)));
        // The load-state tracker built here from policyModule is read both by the load monitor
        // below and by the render waterfall.
        taskSchedulerProvider = DoubleCheck2.provider(LoadStateTrackerFactory.create(policyModule,
                AppComponent.getStoreProvider(appComponent)));
        // Derived from config and adLoadInitializerProvider. It feeds the load monitor and the
        // network signal source.
        loadTagProvider = StringFactory.create(config, adLoadInitializerProvider);
        // The raw local copy of the wrapped load monitor is what LoadStatusReporterFactory
        // receives. The field keeps the typed view, which the render waterfall and
        // getRenderTrackerProvider use.
        Provider2 renderTracker = renderTrackerProvider = DoubleCheck2.provider(LoadMonitorFactory.create(
                (Provider2) ChannelProvider.getInstance(), configLoaderProvider, taskSchedulerProvider,
                AppComponent.getAdSizeInfoProvider(appComponent), loadTagProvider,
                AppComponent.getSecondaryStringProvider(appComponent), resourcesContextProvider,
                AppComponent.getStoreProvider(appComponent)));
        // renderMonitorProvider, built from ttcInfoProvider and the load monitor, is wrapped three
        // times: here for load events, then for click and video events.
        renderMonitorLoadListenerProvider = DoubleCheck2.provider(GenericProvider.create(
                renderMonitorProvider = DoubleCheck2.provider(LoadStatusReporterFactory.create(ttcInfoProvider, renderTracker)),
                (Provider2) ChannelProvider.getInstance()));
        serviceLoadListenersProvider = ExternalRequestListenersFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        identifierLoadListenerProvider = DoubleCheck2.provider(GenericProvider.create(
                identifierReaderProvider = RequestReporterFactory.create(contextProvider,
                        AppComponent.getStoreProvider(appComponent)),
                (Provider2) ChannelProvider.getInstance()));
        // Five single listeners and one service collection, matching the six add calls below.
        // Adding a load listener means adding the call and raising the matching count.
        ProviderSetBuilder adLoadListenersBuilder = ProviderSetBuilder.builder(5, 1);
        adLoadListenersBuilder.addProvider(consentLoadListenerProvider);
        adLoadListenersBuilder.addProvider(adLoaderLoadListenerProvider);
        adLoadListenersBuilder.addProvider(impressionLoadListenerProvider);
        adLoadListenersBuilder.addProvider(renderMonitorLoadListenerProvider);
        adLoadListenersBuilder.addCollectionProvider(serviceLoadListenersProvider);
        adLoadListenersBuilder.addProvider(identifierLoadListenerProvider);
        // The broadcaster over the six load contributions is passed into AdRequestComposerFactory,
        // so load listeners are wired into request composition.
        adLoadNotifierProvider = ListenerBroadcasterFactory.create(adLoadListenersProvider = adLoadListenersBuilder.build());
        devicePropertiesProvider = DevicePropertiesFactory.create(resourcesContextProvider);
        userAgentInfoProvider = UserAgentInfoFactory.create(AppComponent.getEnvironmentInfoProvider(appComponent),
                AppComponent.getSecondaryStringProvider(appComponent), PlatformInfoFactory.create(),
                AppComponent.getSessionSourceProvider(appComponent), AppComponent.consentConfigProvider(appComponent));
        // The concrete DeviceSignalsFactory type is kept so it can go to AdRequestComposerFactory.
        // Construction throws ClassCastException here if create returns another class.
        DeviceSignalsFactory deviceSignalsFactory = (DeviceSignalsFactory) (deviceSignalsProvider = DeviceSignalsFactory.create(
                UiExecutorProvider.getInstance(), ChannelProvider.getInstance(), devicePropertiesProvider,
                userAgentInfoProvider));
        // Composes the request from the load broadcaster, the view binder, the device signals, the
        // executor, the store and the timer source.
        adRequestComposerProvider = AdRequestComposerFactory.create(adLoadNotifierProvider, viewBinderProvider,
                deviceSignalsFactory, ChannelProvider.getInstance(), AppComponent.getStoreProvider(appComponent),
                timerSourceProvider);
        webViewInfoProvider = ResponseFetcherFactory.create(contextProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                viewBinderProvider, (Provider2) ChannelProvider.getInstance());
        // The cast keeps the concrete ApplicationInfoProvider so it can be passed to
        // ApplicationInfoFactory2. The field still holds the same object under its Provider2 type.
        ApplicationInfoProvider applicationInfoFactory = (ApplicationInfoProvider) (applicationInfoProvider =
                ApplicationInfoProvider.create(resourcesContextProvider));
        // Package info is derived from the resources context and the application info provider
        // built on the previous line.
        packageInfoProvider = DoubleCheck2.provider(ApplicationInfoFactory2.create(resourcesContextProvider, applicationInfoFactory));
        ChannelProvider packageSignalExecutor = ChannelProvider.getInstance();
        Provider2<AdSlot> packageSignalViewBinder = viewBinderProvider;
        Provider2<PackageInfo> packageSignalPackageInfo = packageInfoProvider;
        Provider2<ClientConfig2> packageSignalSettingsStore = settingsStoreProvider;
        // PackageSignalFactory is constructed directly with the executor, view binder, package
        // info and settings store captured in the locals above.
        packageSignalProvider = new PackageSignalFactory(packageSignalExecutor, packageSignalViewBinder,
                packageSignalPackageInfo, packageSignalSettingsStore);
        // deviceInfoProvider is read by the network signal source and by the click listener
        // created with placeholderMarker.
        deviceInfoProvider = DoubleCheck2.provider(TokenProvider.create(contextProvider, adRequestBuilderProvider));
        networkSignalProvider = RequestSignalsProviderFactory.create(loadTagProvider, AppComponent.getSecondaryStringProvider(appComponent),
                adLoadInitializerProvider, deviceInfoProvider, viewBinderProvider);
        locationSignalProvider = SettingsProvider.create(AppComponent.getSignalSourceProvider(appComponent),
                viewBinderProvider, contextProvider, AppComponent.getSignalConfigProvider(appComponent));
        viewSignalProvider = ErrorHandlerFactory.create(viewBinderProvider);
        layoutSignalProvider = AdSlotSignalFactory.create(ChannelProvider.getInstance(), viewBinderProvider);
        // The adapter wraps the constructor's listener argument. Its provider feeds both the
        // listener feature set and the renderer selector, and getListenerAdapterProvider exposes
        // it.
        ListenerAdapterFactory listenerAdapterFactory = (ListenerAdapterFactory) (listenerAdapterProvider =
                ListenerAdapterFactory.create(listener));
        listenerFeaturesProvider = new ListenerFeatureSetFactory(listenerAdapterFactory);
        // One single contribution (the default feature name) and one collection (the
        // listener-derived features). The result feeds two of the signal sources.
        ProviderSetBuilder featuresBuilder = ProviderSetBuilder.builder(1, 1);
        featuresBuilder.addCollectionProvider(listenerFeaturesProvider);
        featuresBuilder.addProvider(DefaultFeatureNameFactory.create());
        featuresProvider = featuresBuilder.build();
        featureSignalProvider = ClientSettingsFactory.create(ChannelProvider.getInstance(), contextProvider, featuresProvider);
        resourceSignalProvider = ClientInfoFactory.create(resourcesContextProvider, ChannelProvider.getInstance());
        featureFlagSignalProvider = StringSetHolder.create(featuresProvider);
        extrasBundleProvider = BundleFactory.create(config);
        bundleSignalProvider = BundleProviderFactory.create(ChannelProvider.getInstance(), extrasBundleProvider);
        sessionInfoSignalProvider = SessionInfoLoaderFactory.create(contextProvider, ChannelProvider.getInstance());
        appInfoSignalProvider = AppInfoFactory.create(applicationInfoProvider, packageInfoProvider);
        environmentSignalProvider = NamedServiceProvider.create(AppComponent.getContextProvider(appComponent),
                requestIdProvider);
        contextSignalProvider = AudioStateSignalProviderFactory.create(ChannelProvider.getInstance(), contextProvider);
        // requestParametersProvider is assigned inside the argument list before the token future
        // is built from it. The same field later feeds the web view creator, the HTML renderer and
        // the preloader.
        tokenSignalProvider = ExecutorProviderFactory.create(tokenFutureProvider = DoubleCheck2.provider(RequestOptionsTaskFactory.create(
                this.requestParametersProvider = ModuleProvider.create(placeholderHolder, settingsProvider),
                contextProvider, ChannelProvider.getInstance())), (Provider2) ChannelProvider.getInstance());
        versionSignalProvider = DynamiteFlagsProviderFactory.create(ChannelProvider.getInstance(), contextProvider,
                AppComponent.getAdSizeInfoProvider(appComponent));
        storageSignalProvider = BatterySignalSourceFactory.create(ChannelProvider.getInstance(), contextProvider);
        timeSignalProvider = ReporterFactory.create(ChannelProvider.getInstance());
        identifierSignalProvider = StorageSignalSourceFactory.create(AppComponent.getSignalConfigProvider(appComponent),
                ChannelProvider.getInstance(), contextProvider);
        runtimeSignalProvider = DependencyFactory.create(ChannelProvider.getInstance());
        browserSignalProvider = RewardedFactory.create(ChannelProvider.getInstance(),
                AppComponent.getStoreViewProvider(appComponent));
        placeSignalProvider = BundleTaskProviderFactory.create((Provider2) ChannelProvider.getInstance(),
                AppComponent.getSignalConfigProvider(appComponent));
        // This is the only signal source given a fixed ad format, built with ValueFactory from
        // AdFormat.NATIVE.
        appSetSignalProvider = SdkSignalSourceFactory.create(ChannelProvider.getInstance(),
                AppComponent.getStoreProvider(appComponent), DefaultFeatureNameFactory.create(),
                AppComponent.getTaskSourceProvider(appComponent), resourcesContextProvider,
                ValueFactory.create(app.ads.core.AdFormat.NATIVE));
        // Sized for 23 single contributions and no sets, which are exactly the 23 add calls below.
        // Two of them come from appComponent rather than from this class. A new signal needs both
        // an add call and a bump of the first count.
        ProviderSetBuilder signalTasksBuilder = ProviderSetBuilder.builder(23, 0);
        // packageSignalProvider (PackageSignal) writes a JSON request (AppMeasurementComponent's collector), not this bundle.
        signalTasksBuilder.addProvider(networkSignalProvider);
        // The remaining add calls keep a fixed order in the builder. Each contributes one
        // provider, and the total must stay at the 23 declared above.
        signalTasksBuilder.addProvider(locationSignalProvider);
        signalTasksBuilder.addProvider(viewSignalProvider);
        signalTasksBuilder.addProvider(layoutSignalProvider);
        signalTasksBuilder.addProvider(featureSignalProvider);
        signalTasksBuilder.addProvider(resourceSignalProvider);
        signalTasksBuilder.addProvider(featureFlagSignalProvider);
        signalTasksBuilder.addProvider(bundleSignalProvider);
        signalTasksBuilder.addProvider(sessionInfoSignalProvider);
        signalTasksBuilder.addProvider(appInfoSignalProvider);
        signalTasksBuilder.addProvider(environmentSignalProvider);
        signalTasksBuilder.addProvider(contextSignalProvider);
        signalTasksBuilder.addProvider(tokenSignalProvider);
        signalTasksBuilder.addProvider(versionSignalProvider);
        // These two contributions are read from appComponent rather than from fields of this
        // class.
        signalTasksBuilder.addProvider(AppComponent.getSignalSourceProvider(appComponent));
        signalTasksBuilder.addProvider(storageSignalProvider);
        signalTasksBuilder.addProvider(AppComponent.getContextHolderProvider(appComponent));
        signalTasksBuilder.addProvider(timeSignalProvider);
        signalTasksBuilder.addProvider(identifierSignalProvider);
        signalTasksBuilder.addProvider(runtimeSignalProvider);
        signalTasksBuilder.addProvider(browserSignalProvider);
        signalTasksBuilder.addProvider(placeSignalProvider);
        signalTasksBuilder.addProvider(appSetSignalProvider);
        // The built set is the only input of the aggregator besides the executor.
        signalTasksProvider = signalTasksBuilder.build();
        // The cast keeps the concrete BundleDispatcherFactory, which TaskHolderFactory receives on
        // the following statement.
        BundleDispatcherFactory signalAggregatorFactory = (BundleDispatcherFactory) (signalAggregatorProvider =
                BundleDispatcherFactory.create((Provider2<Executor>) (Provider2) ChannelProvider.getInstance(),
                        signalTasksProvider));
        // The signal bundle future joins configProvider with the aggregator. It is read by the
        // request payload future and by the viewability request.
        signalBundleFutureProvider = DoubleCheck2.provider(TaskHolderFactory.create(configProvider, signalAggregatorFactory));
        stringFutureProvider = DoubleCheck2.provider(CookieTaskProvider.create(configProvider, resourcesContextProvider));
        // The request payload gathers the signal bundle future, ad size info, application and
        // package info, the package name, a string list, the cookie string future, the settings
        // store and the version name, all behind configProvider.
        Provider2 requestPayloadFuture = requestPayloadFutureProvider = DoubleCheck2.provider(RequestProvider.create(
                configProvider, signalBundleFutureProvider, AppComponent.getAdSizeInfoProvider(appComponent),
                applicationInfoProvider, packageNameProvider, StringListProvider.getInstance(), packageInfoProvider,
                stringFutureProvider, settingsStoreProvider, versionNameProvider));
        // The ad response future combines the composed request, the web view info fetcher, the
        // payload future from the previous statement and the view binder.
        this.adResponseFutureProvider = DoubleCheck2.provider(AdResponseFutureFactory.create(configProvider,
                adRequestComposerProvider, webViewInfoProvider, requestPayloadFuture, viewBinderProvider));
        setCookieHandlerProvider = CookieSetterFactory.create(resourcesContextProvider);
        renderInBrowserHandlerProvider = RendererOptionsProvider.create(AppComponent.getBrowserSettingsProvider(appComponent));
        storeSettingHandlerProvider = StoreSettingHandlerFactory.create(settingsStoreProvider);
        contentUrlOptOutHandlerProvider = DoubleCheck2.provider(ContentUrlOptedOutHandlerFactory.create(settingsStoreProvider));
        contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(settingsStoreProvider);
        // Sized for five entries, one per put below. The string keys are the names under which
        // each handler is stored, so renaming one changes the name that reaches that handler.
        MapBuilder settingHandlersBuilder = MapFactory.builderWithSize(5);
        settingHandlersBuilder.put("setCookie", setCookieHandlerProvider);
        settingHandlersBuilder.put("setRenderInBrowser", renderInBrowserHandlerProvider);
        settingHandlersBuilder.put("storeSetting", storeSettingHandlerProvider);
        settingHandlersBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
        settingHandlersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
        // The registry is built over the map of five handlers. Its provider becomes one input of
        // the rendered-ad future.
        this.settingHandlerRegistryProvider = MapBasedFactory.create(settingHandlersProvider =
                settingHandlersBuilder.build());
        // This is the only click listener built with placeholderMarker, and it wraps
        // deviceInfoProvider.
        deviceInfoClickListenerProvider = LoadEventReporterListenerFactory.create(placeholderMarker, deviceInfoProvider);
        adLoaderClickListenerProvider = DoubleCheck2.provider(GenericProvider.create(adLoaderProvider,
                (Provider2) ChannelProvider.getInstance()));
        renderMonitorClickListenerProvider = DoubleCheck2.provider(GenericProvider.create(
                renderMonitorProvider, (Provider2) ChannelProvider.getInstance()));
        serviceClickListenersProvider = ProvideSetFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        // policyModule contributes a click listener collection here, and later impression, open,
        // app event, close, reward, video, metadata, overlay, ad event, playback and video task
        // sets.
        moduleClickListenersProvider = SetProvider3.create(policyModule);
        // The viewability tracker is built from context, and the monitor combines it with the
        // app's timeout provider. The concrete monitor type is kept for ViewabilityRequestFactory.
        ViewabilityMonitorFactory viewabilityMonitorFactory = (ViewabilityMonitorFactory) (viewabilityMonitorProvider =
                ViewabilityMonitorFactory.create(viewabilityTrackerProvider = ViewabilityTrackerFactory.create(contextProvider),
                        AppComponent.getTimeoutProvider(appComponent)));
        // The request joins context, the signal bundle future, the timer source and the monitor,
        // and the reporter wraps the request. The reporter provider is wrapped again for video
        // events further down.
        viewabilityClickListenerProvider = DoubleCheck2.provider(GenericProvider.create(
                viewabilityReporterProvider = DoubleCheck2.provider(ViewabilityReporterFactory.create(
                        viewabilityRequestProvider = ViewabilityRequestFactory.create(contextProvider,
                                signalBundleFutureProvider, timerSourceProvider, viewabilityMonitorFactory))),
                (Provider2) ChannelProvider.getInstance()));
        // Four single listeners and two collections, matching the six add calls. The resulting
        // notifier is returned by createTracker and is also read by the render waterfall.
        ProviderSetBuilder clickListenersBuilder = ProviderSetBuilder.builder(4, 2);
        clickListenersBuilder.addProvider(deviceInfoClickListenerProvider);
        clickListenersBuilder.addProvider(adLoaderClickListenerProvider);
        clickListenersBuilder.addProvider(renderMonitorClickListenerProvider);
        clickListenersBuilder.addCollectionProvider(serviceClickListenersProvider);
        clickListenersBuilder.addCollectionProvider(moduleClickListenersProvider);
        clickListenersBuilder.addProvider(viewabilityClickListenerProvider);
        clickNotifierProvider = DoubleCheck2.provider(SetProvider.create(policyModule,
                clickListenersProvider = clickListenersBuilder.build()));
        this.adListenerProvider = AdListenerProviderFactory.create(listener);
        this.configOptionsProvider = AdRequestConfigBuilderFactory.create(config);
        this.setModuleProvider = ProviderFactory9.create(policyModule);
        // The locals capture the clock, listener, config builder and set module providers that
        // RecursiveNativeRendererFactory receives.
        Provider2 recursiveClock = AppComponent.getClockProvider(appComponent);
        Provider2<AdListener> recursiveAdListener = this.adListenerProvider;
        Provider2<AdRequestConfig.Builder> recursiveOptions = this.configOptionsProvider;
        Provider2<SetModule> recursiveSetModule = this.setModuleProvider;
        recursiveNativeRendererProvider = new RecursiveNativeRendererFactory(recursiveClock, recursiveAdListener,
                recursiveOptions, recursiveSetModule);
        // The only native renderer entry, stored under "RecursiveRendererNative". The renderer
        // selector reads this map.
        MapBuilder nativeRenderersBuilder = MapFactory.builderWithSize(1);
        nativeRenderersBuilder.put("RecursiveRendererNative", recursiveNativeRendererProvider);
        this.nativeRenderersProvider = nativeRenderersBuilder.build();
        // Wraps this component so adapter loaders and the first-party renderer can reach it.
        // ValueFactory receives the instance before the constructor returns, but nothing here
        // calls get() on it.
        Provider2 componentInstance = (Provider2) (this.componentProvider = ValueFactory.create(this));
        Provider2<Context> thirdPartyContext = resourcesContextProvider;
        thirdPartyAdapterLoaderProvider = new ThirdPartyAdapterLoaderFactory(thirdPartyContext, componentInstance);
        // The third-party renderer combines configProvider, a metrics sink, the app's adapter
        // loader and the loader built above. It differs from the RTB renderer below only in those
        // last two inputs.
        thirdPartyRendererProvider = AdapterFactory.create(configProvider,
                AppComponent.getSecondaryMetricsSinkProvider(appComponent), AppComponent.getAdapterLoaderProvider(appComponent),
                (Provider2) thirdPartyAdapterLoaderProvider);
        // The RTB adapter source is built from the app clock alone, and the loader from the
        // resources context and this component.
        rtbAdapterSourceProvider = RtbAdapterSourceFactory.create(AppComponent.getClockProvider(appComponent));
        Provider2<Context> rtbContext = resourcesContextProvider;
        Provider2<ComponentFactory2> rtbComponent = this.componentProvider;
        rtbAdapterLoaderProvider = new UnifiedNativeAdLoaderFactory(rtbContext, rtbComponent);
        rtbRendererProvider = AdapterFactory.create(configProvider,
                AppComponent.getSecondaryMetricsSinkProvider(appComponent), (Provider2) rtbAdapterSourceProvider, (Provider2) rtbAdapterLoaderProvider);
        // The third-party and RTB renderers share AdapterFactory. They differ only in
        // their adapter source and loader, and are told apart by these two keys.
        MapBuilder viewRenderersBuilder = MapFactory.builderWithSize(2);
        viewRenderersBuilder.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        viewRenderersBuilder.put("RtbRendererNative", rtbRendererProvider);
        this.viewRenderersProvider = viewRenderersBuilder.build();
        Provider2 httpClient = AppComponent.getNetworkClientProvider(appComponent);
        Provider2 httpExecutor = AppComponent.getScheduledExecutorProvider(appComponent);
        ChannelProvider httpCallbackExecutor = ChannelProvider.getInstance();
        // The HTTP fetcher takes the app's network client, the scheduled executor and the shared
        // executor. It feeds the HTML renderer.
        this.httpFetcherProvider = DoubleCheck2.provider(new HttpFetcherFactory(httpClient, httpExecutor,
                (Provider2) httpCallbackExecutor));
        webViewSettingsProvider = WebViewSettingsFactory.create(AppComponent.getWebViewSettingsProvider(appComponent));
        // The web view creator combines defaults, context, view binder, request parameters, ad
        // size info, display, request context and web view settings. The loader below reads it,
        // and getWebViewCreatorProvider exposes it.
        this.webViewCreatorProvider = DoubleCheck2.provider(WebViewCreatorFactory.create(WebViewDefaults.create(),
                resourcesContextProvider, viewBinderProvider, this.requestParametersProvider,
                AppComponent.getAdSizeInfoProvider(appComponent), AppComponent.getDisplayProvider(appComponent),
                requestContextProvider, webViewSettingsProvider));
        Provider2<Context> loaderContext = resourcesContextProvider;
        Provider2<AdSlot> loaderViewBinder = viewBinderProvider;
        Provider2 loaderUserAgent = AppComponent.getSecondaryStringProvider(appComponent);
        Provider2<WebViewCreator> loaderWebViewCreator = this.webViewCreatorProvider;
        this.webViewLoaderProvider = DoubleCheck2.provider(new WebViewLoaderFactory(loaderContext, loaderViewBinder,
                loaderUserAgent, loaderWebViewCreator));
        Provider2<Context> htmlContext = resourcesContextProvider;
        Provider2<HttpFetcher> htmlFetcher = this.httpFetcherProvider;
        Provider2<RequestOptions> htmlParameters = this.requestParametersProvider;
        Provider2 htmlVersionInfo = AppComponent.getAdSizeInfoProvider(appComponent);
        Provider2 htmlDisplay = AppComponent.getDisplayProvider(appComponent);
        Provider2<RequestContext> htmlRequestContext = requestContextProvider;
        ChannelProvider htmlExecutor = ChannelProvider.getInstance();
        Provider2<AdSlot> htmlViewBinder = viewBinderProvider;
        Provider2<WebViewLoader> htmlWebViewLoader = this.webViewLoaderProvider;
        Provider2 htmlStore = AppComponent.getStoreProvider(appComponent);
        // The HTML renderer takes ten providers, including the fetcher and the web view loader
        // built just above, so those must be assigned first.
        this.htmlRendererProvider = new HtmlRendererFactory(htmlContext, htmlFetcher, htmlParameters, htmlVersionInfo,
                htmlDisplay, htmlRequestContext, (Provider2) htmlExecutor, htmlViewBinder, htmlWebViewLoader, htmlStore);
        ChannelProvider taskExecutor = ChannelProvider.getInstance();
        Provider2<HtmlRenderer> taskRenderer = this.htmlRendererProvider;
        // The render task receives the renderer, and the pipeline then receives both the renderer
        // and the task.
        this.htmlRenderTaskProvider = new HtmlRenderTaskFactory((Provider2) taskExecutor, taskRenderer);
        ChannelProvider pipelineExecutor = ChannelProvider.getInstance();
        Provider2<HtmlRenderer> pipelineRenderer = this.htmlRendererProvider;
        Provider2<HtmlRenderTask> pipelineTask = this.htmlRenderTaskProvider;
        this.htmlRenderPipelineProvider = new HtmlRenderPipelineFactory(pipelineExecutor, pipelineRenderer, pipelineTask);
        Provider2<ComponentFactory2> firstPartyComponent = this.componentProvider;
        ChannelProvider firstPartyExecutor = ChannelProvider.getInstance();
        Provider2<HtmlRenderPipeline> firstPartyPipeline = this.htmlRenderPipelineProvider;
        // The first-party renderer reaches this component through componentProvider and runs on
        // the HTML pipeline. It is the only entry of the first-party map.
        firstPartyRendererProvider = new FirstPartyRendererFactory(firstPartyComponent, firstPartyExecutor,
                firstPartyPipeline);
        MapBuilder firstPartyRenderersBuilder = MapFactory.builderWithSize(1);
        firstPartyRenderersBuilder.put("FirstPartyRenderer", firstPartyRendererProvider);
        this.firstPartyRenderersProvider = firstPartyRenderersBuilder.build();
        Provider2 loadStateClock = AppComponent.getClockProvider(appComponent);
        Provider2<AdRequestConfig.Builder> loadStateOptions = this.configOptionsProvider;
        Provider2<SetModule> loadStateSetModule = this.setModuleProvider;
        Provider2<AdListener> loadStateAdListener = this.adListenerProvider;
        Provider2 loadStateWebViewSettings = AppComponent.getWebViewSettingsProvider(appComponent);
        // The load state holder reuses the clock, config builder, set module, listener and web
        // view settings providers. The raw local is passed to the renderer selector.
        Provider2 loadState = loadStateProvider = DoubleCheck2.provider(new LoadStateHolderFactory(loadStateClock,
                loadStateOptions, loadStateSetModule, loadStateAdListener, loadStateWebViewSettings));
        Provider2<Map<String, AdapterEntry<AdPayload>>> selectorNativeRenderers = this.nativeRenderersProvider;
        Provider2<Map<String, AdapterEntry<RenderedView>>> selectorViewRenderers = this.viewRenderersProvider;
        Provider2<Map<String, DirectRenderer<RenderedView>>> selectorFirstPartyRenderers = this.firstPartyRenderersProvider;
        Provider2<ListenerAdapter> selectorListenerAdapter = listenerAdapterProvider;
        // The selector receives the native, view and first-party renderer maps, the load state and
        // the listener adapter. A renderer key missing from all three maps has no entry to select.
        Provider2 rendererSelector = rendererSelectorProvider = DoubleCheck2.provider(new RendererSelectorFactory(
                selectorNativeRenderers, selectorViewRenderers, selectorFirstPartyRenderers, loadState,
                selectorListenerAdapter));
        // The cast keeps the concrete RenderConfigWaterfallFactory type, because RendererFutureFactory
        // takes that type and not a Provider2.
        RenderConfigWaterfallFactory renderPipelineFactory = (RenderConfigWaterfallFactory) (renderPipelineProvider =
                RenderConfigWaterfallFactory.create(configProvider, taskSchedulerProvider, clickNotifierProvider,
                        renderTrackerProvider, rendererSelector,
                        (Provider2<Executor>) (Provider2) ChannelProvider.getInstance(),
                        AppComponent.getScheduledExecutorProvider(appComponent)));
        // The rendered-ad future joins configProvider, the ad response future, the setting handler
        // registry and the render waterfall. It is returned by createPayloadSource.
        Provider2<ConfigChain> futureConfig = configProvider;
        Provider2<ListenableFuture<RenderRequest>> futureAdResponse = this.adResponseFutureProvider;
        Provider2<MapDispatcher> futureSettingHandlers = this.settingHandlerRegistryProvider;
        this.renderedAdFutureProvider = DoubleCheck2.provider(new RendererFutureFactory(futureConfig, futureAdResponse,
                futureSettingHandlers, renderPipelineFactory));
        ChannelProvider coordinatorExecutor = ChannelProvider.getInstance();
        Provider2 coordinatorStore = AppComponent.getScheduledExecutorProvider(appComponent);
        Provider2<ListenableFuture<AdPayload>> coordinatorFuture = this.renderedAdFutureProvider;
        // The coordinator wraps the rendered-ad future with the shared executor and the app's
        // scheduled executor. It is returned by createSession.
        adLoadCoordinatorProvider = DoubleCheck2.provider(new AdLoadCoordinatorFactory((Provider2) coordinatorExecutor,
                coordinatorStore, coordinatorFuture));
        Provider2<Context> preloaderContext = resourcesContextProvider;
        Provider2 preloaderUserAgent = AppComponent.getSecondaryStringProvider(appComponent);
        Provider2<RequestOptions> preloaderParameters = this.requestParametersProvider;
        Provider2 preloaderVersionInfo = AppComponent.getAdSizeInfoProvider(appComponent);
        Provider2 preloaderDisplay = AppComponent.getDisplayProvider(appComponent);
        WebViewDefaults preloaderDefaults = WebViewDefaults.create();
        // The preloader factory is kept as its concrete type and then pooled with the shared
        // executor. The pool provider is returned by createEventSource.
        WebViewPreloaderFactory webViewPreloaderFactory = (WebViewPreloaderFactory) (webViewPreloaderProvider =
                new WebViewPreloaderFactory(preloaderContext, preloaderUserAgent, preloaderParameters,
                        preloaderVersionInfo, preloaderDisplay, preloaderDefaults));
        ChannelProvider preloadExecutor = ChannelProvider.getInstance();
        deferredWebViewPreloaderProvider = DoubleCheck2.provider(new ObjectPoolFactory((Provider2) webViewPreloaderFactory,
                (Provider2) preloadExecutor));
        // The impression, open, app event, close and video families below follow one pattern, with
        // a service set from providersModule, a module set from policyModule, and, for some,
        // single marker2 or adLoaderProvider entries. None of these families is combined into a
        // set here.
        serviceImpressionListenersProvider = SetProvider5.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        moduleImpressionListenersProvider = ImpressionListenerSetFactory.create(policyModule);
        consentOpenListenerProvider = TrackingOpenListenerFactory.create(marker2, adLoadInitializerProvider);
        serviceOpenListenersProvider = ExternalOpenListenersFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        moduleOpenListenersProvider = ModuleOpenListenersFactory.create(policyModule);
        consentAppEventListenerProvider = ConsentAppEventListenerFactory.create(marker2, adLoadInitializerProvider);
        adLoaderAppEventListenerProvider = DoubleCheck2.provider(GenericProvider.create(adLoaderProvider,
                (Provider2) ChannelProvider.getInstance()));
        serviceAppEventListenersProvider = ExternalAppEventListenersFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(policyModule);
        consentCloseListenerProvider = TrackingCloseListenerFactory.create(marker2, adLoadInitializerProvider);
        adLoaderCloseListenerProvider = DoubleCheck2.provider(GenericProvider.create(adLoaderProvider,
                (Provider2) ChannelProvider.getInstance()));
        serviceCloseListenersProvider = ExternalCloseListenersFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        moduleCloseListenersProvider = ModuleCloseListenersFactory.create(policyModule);
        moduleRewardListenersProvider = ModuleRewardListenersFactory.create(policyModule);
        consentVideoListenerProvider = DoubleCheck2.provider(ConsentVideoListenerFactory.create(marker2,
                adLoadInitializerProvider));
        adLoaderVideoListenerProvider = DoubleCheck2.provider(GenericProvider.create(adLoaderProvider,
                (Provider2) ChannelProvider.getInstance()));
        renderMonitorVideoListenerProvider = DoubleCheck2.provider(GenericProvider.create(
                renderMonitorProvider, (Provider2) ChannelProvider.getInstance()));
        serviceVideoListenersProvider = ServiceVideoListenersFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        // The raw cast lets the ModuleLoadListenersFactory result be stored in the VideoListener
        // set field.
        moduleVideoListenersProvider = (Provider2) ModuleLoadListenersFactory.create(policyModule);
        moduleExtraVideoListenersProvider = ModuleExtraVideoListenersFactory.create(policyModule);
        viewabilityVideoListenerProvider = DoubleCheck2.provider(GenericProvider.create(
                viewabilityReporterProvider, (Provider2) ChannelProvider.getInstance()));
        serviceMetadataListenersProvider = ServiceMetadataListenersFactory.create(providersModule, serviceBindingProvider,
                (Provider2) ChannelProvider.getInstance());
        moduleMetadataListenersProvider = ModuleMetadataListenersFactory.create(policyModule);
        // No single contributions, and the service and module metadata collections as the two
        // sets. getMetadataNotifierProvider exposes the notifier built over them.
        ProviderSetBuilder metadataListenersBuilder = ProviderSetBuilder.builder(0, 2);
        metadataListenersBuilder.addCollectionProvider(serviceMetadataListenersProvider);
        metadataListenersBuilder.addCollectionProvider(moduleMetadataListenersProvider);
        metadataNotifierProvider = DoubleCheck2.provider(MetadataNotifierFactory.create(metadataListenersProvider =
                metadataListenersBuilder.build()));
        moduleOverlayListenersProvider = ModuleOverlayListenersFactory.create(policyModule);
        // This is built with a constructor call instead of a static create method, but it is
        // likewise backed by policyModule.
        moduleAdEventListenersProvider = new ProvidedSetFactory(policyModule);
        modulePlaybackListenersProvider = ModulePlaybackListenersFactory.create(policyModule);
        moduleVideoTasksProvider = ModuleVideoTasksFactory.create(policyModule);
        // The video task runner sees only the module-provided task collection, which is the sole
        // contribution of this set.
        ProviderSetBuilder videoTasksBuilder = ProviderSetBuilder.builder(0, 1);
        videoTasksBuilder.addCollectionProvider(moduleVideoTasksProvider);
        videoTaskRunnerProvider = DoubleCheck2.provider(VideoTaskRunnerFactory.create(videoTasksProvider =
                videoTasksBuilder.build()));
    }

    /**
     * The static accessors return the field as currently assigned, typed as a raw Provider2.
     * Called on a fully constructed component, each is non-null because every field they read is
     * assigned in the constructor.
     */
    public static Provider2 getListenerAdapterProvider(RendererComponent component) {
        return component.listenerAdapterProvider;
    }

    public static Provider2 getContextProvider(RendererComponent component) {
        return component.contextProvider;
    }

    public static Provider2 getResourcesContextProvider(RendererComponent component) {
        return component.resourcesContextProvider;
    }

    public static Provider2 getRequestParametersProvider(RendererComponent component) {
        return component.requestParametersProvider;
    }

    public static Provider2 getViewBinderProvider(RendererComponent component) {
        return component.viewBinderProvider;
    }

    public static Provider2 getWebViewCreatorProvider(RendererComponent component) {
        return component.webViewCreatorProvider;
    }

    public static Provider2 getVideoTaskRunnerProvider(RendererComponent component) {
        return component.videoTaskRunnerProvider;
    }

    public static Provider2 getSettingsStoreProvider(RendererComponent component) {
        return component.settingsStoreProvider;
    }

    public static Provider2 getMetadataNotifierProvider(RendererComponent component) {
        return component.metadataNotifierProvider;
    }

    /**
     * Unlike the other accessors, this returns the listener object itself rather than a provider.
     */
    public static AdListener getAdListener(RendererComponent component) {
        return component.adListener;
    }

    public static Provider2 getServiceImpressionListenersProvider(RendererComponent component) {
        return component.serviceImpressionListenersProvider;
    }

    public static Provider2 getModuleImpressionListenersProvider(RendererComponent component) {
        return component.moduleImpressionListenersProvider;
    }

    /**
     * This returns the wrapped load monitor, the same provider used by the load status reporter
     * and the render waterfall.
     */
    public static Provider2 getRenderTrackerProvider(RendererComponent component) {
        return component.renderTrackerProvider;
    }

    public static Provider2 getServiceAppEventListenersProvider(RendererComponent component) {
        return component.serviceAppEventListenersProvider;
    }

    public static Provider2 getServiceOpenListenersProvider(RendererComponent component) {
        return component.serviceOpenListenersProvider;
    }

    public static Provider2 getModuleOpenListenersProvider(RendererComponent component) {
        return component.moduleOpenListenersProvider;
    }

    public static Provider2 getConsentOpenListenerProvider(RendererComponent component) {
        return component.consentOpenListenerProvider;
    }

    public static Provider2 getModuleAppEventListenersProvider(RendererComponent component) {
        return component.moduleAppEventListenersProvider;
    }

    public static Provider2 getConsentAppEventListenerProvider(RendererComponent component) {
        return component.consentAppEventListenerProvider;
    }

    public static Provider2 getAdLoaderAppEventListenerProvider(RendererComponent component) {
        return component.adLoaderAppEventListenerProvider;
    }

    public static Provider2 getModuleCloseListenersProvider(RendererComponent component) {
        return component.moduleCloseListenersProvider;
    }

    public static Provider2 getAdLoaderCloseListenerProvider(RendererComponent component) {
        return component.adLoaderCloseListenerProvider;
    }

    public static Provider2 getServiceCloseListenersProvider(RendererComponent component) {
        return component.serviceCloseListenersProvider;
    }

    public static Provider2 getConsentCloseListenerProvider(RendererComponent component) {
        return component.consentCloseListenerProvider;
    }

    public static Provider2 getModuleRewardListenersProvider(RendererComponent component) {
        return component.moduleRewardListenersProvider;
    }

    public static Provider2 getServiceVideoListenersProvider(RendererComponent component) {
        return component.serviceVideoListenersProvider;
    }

    public static Provider2 getViewabilityVideoListenerProvider(RendererComponent component) {
        return component.viewabilityVideoListenerProvider;
    }

    public static Provider2 getModuleExtraVideoListenersProvider(RendererComponent component) {
        return component.moduleExtraVideoListenersProvider;
    }

    public static Provider2 getModuleVideoListenersProvider(RendererComponent component) {
        return component.moduleVideoListenersProvider;
    }

    public static Provider2 getRenderMonitorVideoListenerProvider(RendererComponent component) {
        return component.renderMonitorVideoListenerProvider;
    }

    public static Provider2 getAdLoaderVideoListenerProvider(RendererComponent component) {
        return component.adLoaderVideoListenerProvider;
    }

    public static Provider2 getModuleOverlayListenersProvider(RendererComponent component) {
        return component.moduleOverlayListenersProvider;
    }

    public static Provider2 getConsentVideoListenerProvider(RendererComponent component) {
        return component.consentVideoListenerProvider;
    }

    public static Provider2 getModuleAdEventListenersProvider(RendererComponent component) {
        return component.moduleAdEventListenersProvider;
    }

    public static Provider2 getModulePlaybackListenersProvider(RendererComponent component) {
        return component.modulePlaybackListenersProvider;
    }

    /**
     * Builds a native renderer subcomponent tied to this component. Each module first goes through
     * Preconditions.checkNotNull, and the final argument is always null.
     */
    @Override
    public final AdSessionBase createNativeAd(AdContext adModule, KeyHolder2 rendererModule,
                                                                       NativeAdOptions nativeModule) {
        // Each module is checked before the child component is built. The child receives this
        // component together with the three modules.
        Preconditions.checkNotNull(adModule);
        Preconditions.checkNotNull(rendererModule);
        Preconditions.checkNotNull(nativeModule);
        return new AdsComponent2(this, adModule, rendererModule, nativeModule);
    }

    /**
     * Same as the native variant, for view renderers with a BackendModule.
     */
    @Override
    public final BaseRecord createRenderer(AdContext adModule, KeyHolder2 rendererModule,
                                                                   BackendModule viewModule) {
        Preconditions.checkNotNull(adModule);
        Preconditions.checkNotNull(rendererModule);
        Preconditions.checkNotNull(viewModule);
        // AppComponent2 gets a fifth argument of null here, whereas AdsComponent2 in
        // createNativeAd takes only four.
        return new AppComponent2(this, adModule, rendererModule, viewModule, null);
    }

    /**
     * The constructor never calls get(), so calls like this one are where the coordinator and
     * whatever its factory pulls from the graph get produced.
     */
    @Override
    public final RetryingTaskRunner createSession() {
        return adLoadCoordinatorProvider.get();
    }

    /**
     * Resolves the rendered-ad future, the provider that the coordinator also wraps.
     */
    @Override
    public final ListenableFuture<AdPayload> createPayloadSource() {
        return renderedAdFutureProvider.get();
    }

    /**
     * Resolves the pool built from the web view preloader factory and the shared executor.
     */
    @Override
    public final ObjectPool<AdEvent> createEventSource() {
        return deferredWebViewPreloaderProvider.get();
    }

    /**
     * Resolves the click broadcaster, the same provider that feeds the render waterfall.
     */
    @Override
    public final ListenerSetBroadcaster createTracker() {
        return clickNotifierProvider.get();
    }

    /** Delegating constructor used by the component builder. */
    public RendererComponent(AppComponent appModule, PlaceholderHolder3 placeholderHolder, AdRequestConfig config,
                             ProvidersModule providersModule, Marker2 marker2, AdsPlaceholder adsPlaceholder,
                             SetModule policyModule, AdListener listener, PlaceholderMarker placeholderMarker,
                             SyntheticMarker marker) {
        // The SyntheticMarker argument is ignored. It only makes this overload distinct, and
        // every field is set by the nine-argument constructor.
        this(appModule, placeholderHolder, config, providersModule, marker2, adsPlaceholder, policyModule, listener,
                placeholderMarker);
    }
}
