package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import adsdk.mobile.core.internal.base.events.AppEventListener;
import adsdk.mobile.core.internal.base.overlay.impl.OverlayListener;
import adsdk.mobile.core.internal.base.reward.RewardListener;
import adsdk.mobile.core.internal.base.video.VideoLifecycleListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph that wires the providers used to load, render and track an ad.
 */
public final class AdRenderingComponent extends AdComponentFactory {
    /**
     * Shared application-level graph. Every AppComponent.*Provider(appComponent) call below reads
     * a provider from it.
     */
    public final AppComponent appComponent;
    public ValueProvider<String> adUnitIdProvider;
    public ValueProvider<AdConfig> adConfigProvider;
    public ValueProvider<Context> adContextProvider;
    public ValueProvider<AdFormatInfo> adFormatInfoProvider;
    public ValueProvider<AdViewContainer> adViewContainerProvider;
    public ValueProvider<ListenerPair<AdLoadListener>> adViewLoadListenerProvider;
    public ValueProvider<String> packageNameProvider;
    public ValueProvider<String> sessionIdProvider;
    public ValueProvider<EventPinger> eventPingerProvider;
    public ValueProvider<PingEventListener> pingEventListenerProvider;
    public ValueProvider<ListenerPair<AdLoadListener>> pingLoadListenerProvider;
    public ValueProvider<Context> requestContextProvider;
    public ValueProvider<ViewabilityTracker> viewabilityTrackerProvider;
    public ValueProvider<DeviceInfo> deviceInfoProvider;
    public ValueProvider<RenderTracker> renderTrackerProvider;
    public ValueProvider<AdRequestParams> adRequestParamsProvider;
    public ValueProvider<AdListenerConfig> adListenerConfigProvider;
    public ValueProvider<AdListenerAdapter> adListenerAdapterProvider;
    public ValueProvider<String> adListenerTagProvider;
    public ValueProvider<ActiveViewMonitor> activeViewMonitorProvider;
    public ValueProvider<ViewabilityListener> viewabilityListenerProvider;
    public ValueProvider<ListenerPair<AdLoadListener>> viewabilityLoadListenerProvider;
    public ValueProvider<UrlPinger> urlPingerProvider;
    public ValueProvider<Set<ListenerPair<AdLoadListener>>> trackingLoadListenersProvider;
    public ValueProvider<Set<ListenerPair<AdLoadListener>>> moduleLoadListenersProvider;
    public ValueProvider<StageTimer> signalsStageTimerProvider;
    public ValueProvider<StageTimer> rendererStageTimerProvider;
    public ValueProvider<Map<LoadStage, StageTimer>> stageTimersProvider;
    public ValueProvider<StageReporter> stageReporterProvider;
    public ValueProvider<Set<ListenerPair<SignalEventListener>>> stageSignalListenersProvider;
    public ValueProvider viewabilityOptionsProvider;
    public ValueProvider<SignalViewabilityMonitor> signalViewabilityMonitorProvider;
    public ValueProvider<ListenerPair<SignalEventListener>> viewabilitySignalListenerProvider;
    public ValueProvider<Set<ListenerPair<SignalEventListener>>> trackingSignalListenersProvider;
    public ValueProvider<SignalStore> signalStoreProvider;
    public ValueProvider<SignalStoreListener> signalStoreListenerProvider;
    public ValueProvider<ListenerPair<SignalEventListener>> storeSignalListenerProvider;
    public ValueProvider<Set<ListenerPair<SignalEventListener>>> signalListenersProvider;
    public ValueProvider signalEventEmitterProvider;
    public ValueProvider<AdLoadEventDispatcher> adLoadEventDispatcherProvider;
    public ValueProvider<AdViewSignalSource> adViewSignalSourceProvider;
    public ValueProvider<DeviceSignalSource> deviceSignalSourceProvider;
    public ValueProvider<RequestParamsSignalSource> requestParamsSignalSourceProvider;
    public ValueProvider<AdRequestSignalSource> adRequestSignalSourceProvider;
    public ValueProvider<Set<String>> permissionNamesProvider;
    public ValueProvider<PermissionSignalSource> permissionSignalSourceProvider;
    public ValueProvider<AppContextSignalSource> appContextSignalSourceProvider;
    public ValueProvider featureSignalSourceProvider;
    public ValueProvider<Bundle> requestExtrasProvider;
    public ValueProvider<RequestExtrasSignalSource> requestExtrasSignalSourceProvider;
    public ValueProvider<NetworkSignalSource> networkSignalSourceProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PackageSignalSource> packageSignalSourceProvider;
    public ValueProvider<AdUnitSignalSource> adUnitSignalSourceProvider;
    public ValueProvider<ScreenSignalSource> screenSignalSourceProvider;
    public ValueProvider<AdTargeting> adTargetingProvider;
    public ValueProvider<PendingValue<String>> pendingIdentifierProvider;
    public ValueProvider<IdentifierSignalSource> identifierSignalSourceProvider;
    public ValueProvider<AudioSignalSource> audioSignalSourceProvider;
    public ValueProvider<LocaleSignalSource> localeSignalSourceProvider;
    public ValueProvider<TimeSignalSource> timeSignalSourceProvider;
    public ValueProvider<StorageSignalSource> storageSignalSourceProvider;
    public ValueProvider<BatterySignalSource> batterySignalSourceProvider;
    public ValueProvider<SettingsSignalSource> settingsSignalSourceProvider;
    public ValueProvider<ConfigSignalSource> configSignalSourceProvider;
    public ValueProvider<MediationSignalSource> mediationSignalSourceProvider;
    public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public ValueProvider<SignalCollector<Bundle>> signalCollectorProvider;
    public ValueProvider<PendingValue<Bundle>> pendingSignalsProvider;
    public ValueProvider<ConsentReader> consentReaderProvider;
    public ValueProvider<ConsentState> consentStateProvider;
    public ValueProvider<SignalUploader> signalUploaderProvider;
    public ValueProvider<SignalUploadListener> signalUploadListenerProvider;
    public ValueProvider<ListenerPair<AdLoadListener>> uploadLoadListenerProvider;
    public ValueProvider<Set<ListenerPair<AdLoadListener>>> loadListenersProvider;
    public ValueProvider<AdLoadListenerHub> adLoadListenerHubProvider;
    public ValueProvider<ListenerPair<AdImpressionListener>> adapterImpressionListenerProvider;
    public ValueProvider<ListenerPair<AdImpressionListener>> pingImpressionListenerProvider;
    public ValueProvider<AdSettings> adSettingsProvider;
    public ValueProvider<AdReporter> adReporterProvider;
    public ValueProvider<ListenerPair<AdImpressionListener>> reporterImpressionListenerProvider;
    public ValueProvider<ListenerPair<AdImpressionListener>> viewabilityImpressionListenerProvider;
    public ValueProvider<Set<ListenerPair<AdImpressionListener>>> trackingImpressionListenersProvider;
    public ValueProvider impressionStoreProvider;
    public ValueProvider<ListenerPair<AdImpressionListener>> storeImpressionListenerProvider;
    public ValueProvider<Set<ListenerPair<AdImpressionListener>>> impressionListenersProvider;
    public ValueProvider<ImpressionListenerHub> impressionListenerHubProvider;
    public ValueProvider<WebViewBuilder> webViewBuilderProvider;
    public ValueProvider<WebViewSettings> webViewSettingsProvider;
    public ValueProvider<WebViewSource> webViewSourceProvider;
    public ValueProvider<WebViewRenderer> webViewRendererProvider;
    public ValueProvider<WebViewPreloader> webViewPreloaderProvider;
    public ValueProvider<PendingValue<String>> pendingContextInfoProvider;
    public ValueProvider<PendingValue<AdRequestPayload>> pendingRequestPayloadProvider;
    public ValueProvider<PendingValue<AdResponse>> pendingResponseProvider;
    public ValueProvider<CookieSetter> cookieSetterProvider;
    public ValueProvider<RenderInBrowserSetter> renderInBrowserSetterProvider;
    public ValueProvider<StoreSettingHandler> storeSettingHandlerProvider;
    public ValueProvider<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
    public ValueProvider<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    public ValueProvider<Map<String, SettingHandler>> settingHandlersProvider;
    public ValueProvider<SettingDispatcher> settingDispatcherProvider;
    public ValueProvider<AdComponentFactory> componentFactoryProvider;
    public ValueProvider<RtbInterstitialAdapter> rtbInterstitialAdapterProvider;
    public ValueProvider<RtbAdapterRegistry> rtbAdapterRegistryProvider;
    public ValueProvider<AdRenderer<LoadedAd>> rtbRendererProvider;
    public ValueProvider<ThirdPartyAdapterSource> thirdPartyAdapterSourceProvider;
    public ValueProvider<MediationRenderer<LoadedAd, MediationAdapter, MediationCallback>> thirdPartyRendererProvider;
    public ValueProvider<AdManagerSettings> adManagerSettingsProvider;
    public ValueProvider<FirstPartyAdLoader> firstPartyAdLoaderProvider;
    public ValueProvider<FirstPartyRendererSource> firstPartyRendererSourceProvider;
    public ValueProvider<CustomRenderCallback> customRenderCallbackProvider;
    public ValueProvider<CustomAdapterSource> customAdapterSourceProvider;
    public ValueProvider<CustomRenderer<LoadedAd>> customRendererProvider;
    public ValueProvider<CustomTabsRenderer> customTabsRendererProvider;
    public ValueProvider<RequestInfoModule.RenderCallback> renderCallbackProvider;
    public ValueProvider<CustomRendererModule> customRendererModuleProvider;
    public ValueProvider<EventListenerModule> eventListenerModuleProvider;
    public ValueProvider<RecursiveRenderer> recursiveRendererProvider;
    public ValueProvider<Map<String, AdRenderer<LoadedAd>>> renderersProvider;
    public ValueProvider<RendererRegistry<LoadedAd>> rendererRegistryProvider;
    public ValueProvider<RenderPipeline<LoadedAd>> renderPipelineProvider;
    public ValueProvider<PendingValue<LoadedAd>> pendingAdProvider;
    public ValueProvider<Set<ListenerPair<AdClickListener>>> trackingClickListenersProvider;
    public ValueProvider<Set<ListenerPair<AdClickListener>>> moduleClickListenersProvider;
    public ValueProvider<ListenerPair<AdOpenListener>> adapterOpenListenerProvider;
    public ValueProvider<Set<ListenerPair<AdOpenListener>>> trackingOpenListenersProvider;
    public ValueProvider<Set<ListenerPair<AdOpenListener>>> moduleOpenListenersProvider;
    public ValueProvider<OpenEventTracker> openEventTrackerProvider;
    public ValueProvider<ListenerPair<AdOpenListener>> trackerOpenListenerProvider;
    public ValueProvider<ListenerPair<AdCloseListener>> adapterCloseListenerProvider;
    public ValueProvider<ListenerPair<AdCloseListener>> pingCloseListenerProvider;
    public ValueProvider<Set<ListenerPair<AdCloseListener>>> trackingCloseListenersProvider;
    public ValueProvider<Set<ListenerPair<AdCloseListener>>> moduleCloseListenersProvider;
    public ValueProvider<ListenerPair<AdLeftApplicationListener>> adapterLeftApplicationListenerProvider;
    public ValueProvider<ListenerPair<AdLeftApplicationListener>> pingLeftApplicationListenerProvider;
    public ValueProvider<Set<ListenerPair<AdLeftApplicationListener>>> trackingLeftApplicationListenersProvider;
    public ValueProvider<Set<ListenerPair<AdLeftApplicationListener>>> moduleLeftApplicationListenersProvider;
    public ValueProvider<Set<ListenerPair<AdFailureListener>>> failureListenersProvider;
    public ValueProvider<ListenerPair<AdRevenueListener>> adapterRevenueListenerProvider;
    public ValueProvider<ListenerPair<AdRevenueListener>> pingRevenueListenerProvider;
    public ValueProvider<ListenerPair<AdRevenueListener>> viewabilityRevenueListenerProvider;
    public ValueProvider<Set<ListenerPair<AdRevenueListener>>> trackingRevenueListenersProvider;
    public ValueProvider<Set<ListenerPair<AdRevenueListener>>> moduleRevenueListenersProvider;
    public ValueProvider<Set<ListenerPair<AdRevenueListener>>> secondaryRevenueListenersProvider;
    public ValueProvider<ListenerPair<AdRevenueListener>> uploadRevenueListenerProvider;
    public ValueProvider<Set<ListenerPair<AppEventListener>>> trackingAppEventListenersProvider;
    public ValueProvider<Set<ListenerPair<AppEventListener>>> moduleAppEventListenersProvider;
    public ValueProvider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<AppEventHub> appEventHubProvider;
    public ValueProvider<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
    public ValueProvider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
    public ValueProvider<Set<ListenerPair<VideoLifecycleListener>>> moduleVideoListenersProvider;
    public ValueProvider<Set<ListenerPair<VideoLifecycleListener>>> videoListenersProvider;
    public ValueProvider<VideoEventHub> videoEventHubProvider;
    public ValueProvider<Set<ListenerPair<AdMetadataListener>>> metadataListenersProvider;
    public ValueProvider<Set<ListenerPair<AdVisibilityListener>>> visibilityListenersProvider;

    public AdRenderingComponent(AppComponent appComponent, EventListenerModule eventListenerModule,
            AdViewModule adViewModule, AdConfigModule adConfigModule, RequestInfoModule requestInfoModule,
            TrackingModule trackingModule, AdListenerModule adListenerModule, ReportingModule reportingModule,
            CustomRendererModule customRendererModule) {
        super();
        this.appComponent = appComponent;
        adUnitIdProvider = AdUnitIdFactory.create(requestInfoModule);
        // adConfigProvider is assigned inside this argument list, so it is already set when the
        // next line reads it for adFormatInfoProvider. adTargetingProvider and adSettingsProvider
        // also read it further down, so this statement must stay ahead of them.
        adContextProvider = AdContextFactory.create(adConfigModule, adConfigProvider = CachedProvider.of(
                AdConfigFactory.create(adConfigModule, AppComponent.configurationProvider(appComponent), adUnitIdProvider)));
        adFormatInfoProvider = AdFormatInfoFactory.create(adConfigModule, adConfigProvider);
        // adViewContainerProvider is assigned inside this call and is read again by the ad view
        // signal source.
        adViewLoadListenerProvider = AdViewLoadListenerFactory.create(adViewModule,
                adViewContainerProvider = CachedProvider.of(AdViewContainerFactory.create(adContextProvider, adFormatInfoProvider)));
        packageNameProvider = PackageNameFactory.create(adContextProvider);
        // The same session id provider object goes to the event pinger and later to the request
        // payload.
        sessionIdProvider = CachedProvider.of(SessionIdFactory.create());
        // This single statement assigns three fields from the inside out: eventPingerProvider,
        // then pingEventListenerProvider, then pingLoadListenerProvider. The stage reporter, the
        // first-party loader and every ping impression, close, left-application and revenue
        // listener read the first two later. Moving this statement below any of them would hand
        // them null.
        pingLoadListenerProvider = CachedProvider.of(PingLoadListenerFactory.create(
                pingEventListenerProvider = CachedProvider.of(PingEventListenerFactory.create(
                        eventPingerProvider = CachedProvider.of(EventPingerFactory.create(AppComponent.clientInfoProvider(appComponent),
                                packageNameProvider, AppComponent.clockProvider(appComponent), EventPingerOptionFactory.create(),
                                sessionIdProvider)))),
                (ValueProvider) BackgroundExecutorFactory.create()));
        // requestContextProvider is assigned inside this call. Most later factories read it,
        // including the web view builder, the package info, and every adapter and renderer source.
        // It must be set before all of them.
        viewabilityTrackerProvider = CachedProvider.of(ViewabilityTrackerFactory.create(
                requestContextProvider = CachedProvider.of(RequestContextFactory.create(requestInfoModule, adContextProvider)),
                packageNameProvider));
        deviceInfoProvider = SingleCachedProvider.of(DeviceInfoFactory.create(AppComponent.packageSourceProvider(appComponent)));
        renderTrackerProvider = CachedProvider.of(RenderTrackerFactory.create(eventListenerModule, AppComponent.sessionProvider(appComponent)));
        adRequestParamsProvider = AdRequestParamsFactory.create(requestInfoModule);
        adListenerConfigProvider = CachedProvider.of(AdListenerConfigFactory.create(AppComponent.sessionProvider(appComponent),
                adFormatInfoProvider, adRequestParamsProvider));
        // adListenerAdapterProvider is assigned inside this call. The ad view signal source and
        // the adapter impression, open, close, left-application and revenue listeners read it
        // later.
        adListenerTagProvider = AdListenerTagFactory.create(requestInfoModule, adListenerAdapterProvider = CachedProvider.of(
                AdListenerAdapterFactory.create(AppComponent.sessionProvider(appComponent), adListenerConfigProvider)));
        activeViewMonitorProvider = CachedProvider.of(ActiveViewMonitorFactory.create((ValueProvider) BackgroundExecutorFactory.create(),
                deviceInfoProvider, renderTrackerProvider, AppComponent.clockProvider(appComponent), adListenerTagProvider,
                AppComponent.displayMetricsProvider(appComponent), requestContextProvider, AppComponent.sessionProvider(appComponent)));
        // viewabilityListenerProvider is assigned inside this call. The viewability impression and
        // revenue listeners reuse it later, so it must be set before them.
        viewabilityLoadListenerProvider = CachedProvider.of(ViewabilityLoadListenerFactory.create(
                viewabilityListenerProvider = CachedProvider.of(ViewabilityListenerFactory.create(viewabilityTrackerProvider,
                        activeViewMonitorProvider)),
                (ValueProvider) BackgroundExecutorFactory.create()));
        // urlPingerProvider is assigned inside this call. Every tracking listener factory below,
        // whether for signals, impressions, clicks, opens, closes, left-application, revenue or
        // app events, reuses it.
        trackingLoadListenersProvider = TrackingLoadListenersFactory.create(trackingModule,
                urlPingerProvider = CachedProvider.of(UrlPingerFactory.create(AppComponent.pingSettingsProvider(appComponent),
                        AppComponent.httpClientProvider(appComponent))),
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleLoadListenersProvider = ModuleLoadListenersFactory.create(eventListenerModule);
        signalsStageTimerProvider = CachedProvider.of(SignalsStageTimerFactory.create());
        rendererStageTimerProvider = CachedProvider.of(RendererStageTimerFactory.create());
        ProviderMapBuilder stageTimers = ProviderMapFactory.builder(2);
        stageTimers.put(LoadStage.SIGNALS, signalsStageTimerProvider);
        stageTimers.put(LoadStage.RENDERER, rendererStageTimerProvider);
        stageTimersProvider = stageTimers.build();
        stageReporterProvider = StageReporterFactory.create(eventPingerProvider, stageTimersProvider);
        stageSignalListenersProvider = CachedProvider.of(StageSignalListenersFactory.create(
                (ValueProvider) BackgroundExecutorFactory.create(), stageReporterProvider));
        // One single provider and no collection providers. The resulting set holds just the one
        // viewability option.
        ProviderSetBuilder viewabilityOptions = ProviderSetFactory.builder(1, 0);
        viewabilityOptions.addProvider(ViewabilityOptionFactory.create());
        viewabilityOptionsProvider = viewabilityOptions.build();
        // signalViewabilityMonitorProvider is assigned inside this call. The listener wraps it
        // together with a background executor.
        viewabilitySignalListenerProvider = CachedProvider.of(ViewabilitySignalListenerFactory.create(
                signalViewabilityMonitorProvider = CachedProvider.of(SignalViewabilityMonitorFactory.create(viewabilityTrackerProvider,
                        viewabilityOptionsProvider, AppComponent.sessionProvider(appComponent))),
                (ValueProvider) BackgroundExecutorFactory.create()));
        trackingSignalListenersProvider = TrackingSignalListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        // signalStoreProvider is created inside this call. The same provider object is later
        // passed to the signal uploader and to the web view renderer, so the store listener, the
        // uploader and the renderer all go through one store provider. It must be assigned here,
        // before either of those lines.
        storeSignalListenerProvider = CachedProvider.of(StoreSignalListenerFactory.create(
                signalStoreListenerProvider = SignalStoreListenerFactory.create(signalStoreProvider = CachedProvider.of(SignalStoreFactory.create())),
                (ValueProvider) BackgroundExecutorFactory.create()));
        // The first count is the number of addProvider calls and the second the number of
        // addCollectionProvider calls; here that is two of each. Every set builder in this
        // constructor takes its counts in the same order. Adding or removing a call means changing
        // the matching count. A collection provider contributes every element of its set, not the
        // set as one element.
        ProviderSetBuilder signalListeners = ProviderSetFactory.builder(2, 2);
        signalListeners.addCollectionProvider(stageSignalListenersProvider);
        signalListeners.addProvider(viewabilitySignalListenerProvider);
        signalListeners.addCollectionProvider(trackingSignalListenersProvider);
        signalListeners.addProvider(storeSignalListenerProvider);
        // signalListenersProvider is assigned inside this call. The emitter receives the whole
        // set: stage, viewability, tracking and store signal listeners.
        signalEventEmitterProvider = SignalEventEmitterFactory.create(signalListenersProvider = signalListeners.build());
        // This dispatcher provider is shared by the pending signals, context info, request
        // payload, response and ad. The RTB, third-party and custom renderers and the render
        // pipeline use it too. It needs signalEventEmitterProvider, so it follows the signal
        // listener set.
        adLoadEventDispatcherProvider = CachedProvider.of(AdLoadEventDispatcherFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.scheduledExecutorProvider(appComponent), signalEventEmitterProvider));
        adViewSignalSourceProvider = AdViewSignalSourceFactory.create(adListenerTagProvider, AppComponent.displayMetricsProvider(appComponent),
                adListenerAdapterProvider, adViewContainerProvider, adRequestParamsProvider);
        deviceSignalSourceProvider = DeviceSignalSourceFactory.create(AppComponent.appSignalSourceProvider(appComponent),
                adRequestParamsProvider, adContextProvider, AppComponent.flagsProvider(appComponent));
        requestParamsSignalSourceProvider = RequestParamsSignalSourceFactory.create(adRequestParamsProvider);
        adRequestSignalSourceProvider = AdRequestSignalSourceFactory.create(BackgroundExecutorFactory.create(), adRequestParamsProvider);
        // One single provider and no collection providers. The same permission-name set feeds both
        // the permission and the feature signal sources.
        ProviderSetBuilder permissionNames = ProviderSetFactory.builder(1, 0);
        permissionNames.addProvider(PermissionNameFactory.create());
        permissionNamesProvider = permissionNames.build();
        permissionSignalSourceProvider = PermissionSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider,
                permissionNamesProvider);
        appContextSignalSourceProvider = AppContextSignalSourceFactory.create(requestContextProvider, BackgroundExecutorFactory.create());
        featureSignalSourceProvider = FeatureSignalSourceFactory.create(permissionNamesProvider);
        requestExtrasProvider = RequestExtrasFactory.create(requestInfoModule);
        requestExtrasSignalSourceProvider = RequestExtrasSignalSourceFactory.create(BackgroundExecutorFactory.create(), requestExtrasProvider);
        networkSignalSourceProvider = NetworkSignalSourceFactory.create(adContextProvider, BackgroundExecutorFactory.create());
        applicationInfoProvider = ApplicationInfoFactory.create(requestContextProvider);
        // The package signal source and the request payload both receive this one package info
        // provider.
        packageInfoProvider = CachedProvider.of(PackageInfoFactory.create(requestContextProvider, applicationInfoProvider));
        packageSignalSourceProvider = PackageSignalSourceFactory.create(applicationInfoProvider, packageInfoProvider);
        adUnitSignalSourceProvider = AdUnitSignalSourceFactory.create(AppComponent.clientInfoProvider(appComponent), adUnitIdProvider);
        screenSignalSourceProvider = ScreenSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider);
        // adTargetingProvider and pendingIdentifierProvider are both assigned inside this call.
        // The first-party ad loader and getAdTargetingProvider read adTargetingProvider later, so
        // this line must come before them.
        identifierSignalSourceProvider = IdentifierSignalSourceFactory.create(pendingIdentifierProvider = CachedProvider.of(
                PendingIdentifierFactory.create(adTargetingProvider = AdTargetingFactory.create(adConfigModule, adConfigProvider),
                        adContextProvider, BackgroundExecutorFactory.create())),
                (ValueProvider) BackgroundExecutorFactory.create());
        audioSignalSourceProvider = AudioSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider,
                AppComponent.clockProvider(appComponent));
        localeSignalSourceProvider = LocaleSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider);
        timeSignalSourceProvider = TimeSignalSourceFactory.create(BackgroundExecutorFactory.create());
        storageSignalSourceProvider = StorageSignalSourceFactory.create(AppComponent.storageProvider(appComponent),
                BackgroundExecutorFactory.create(), adContextProvider);
        batterySignalSourceProvider = BatterySignalSourceFactory.create(BackgroundExecutorFactory.create());
        settingsSignalSourceProvider = SettingsSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.settingsStoreProvider(appComponent));
        configSignalSourceProvider = ConfigSignalSourceFactory.create((ValueProvider) BackgroundExecutorFactory.create(),
                AppComponent.flagsProvider(appComponent));
        mediationSignalSourceProvider = MediationSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.scheduledExecutorProvider(appComponent), PermissionNameFactory.create(),
                AppComponent.mediationConfigProvider(appComponent), requestContextProvider, adRequestParamsProvider);
        // Sized for 23 addProvider calls and no collection providers, one count per call below.
        // Two of the 23 come from the application component rather than from this one. A new
        // signal source needs both a new call and a higher first count.
        ProviderSetBuilder signalSources = ProviderSetFactory.builder(23, 0);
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
        signalSources.addProvider(AppComponent.appSignalSourceProvider(appComponent));
        signalSources.addProvider(localeSignalSourceProvider);
        signalSources.addProvider(AppComponent.appSettingsSignalSourceProvider(appComponent));
        signalSources.addProvider(timeSignalSourceProvider);
        signalSources.addProvider(storageSignalSourceProvider);
        signalSources.addProvider(batterySignalSourceProvider);
        signalSources.addProvider(settingsSignalSourceProvider);
        signalSources.addProvider(configSignalSourceProvider);
        signalSources.addProvider(mediationSignalSourceProvider);
        signalSourcesProvider = signalSources.build();
        // The cast through the raw type lets the background-executor provider be passed where
        // ValueProvider<Executor> is required. The compiler does not check this cast, so the
        // provider's value must really be an Executor or the failure shows up only when the
        // collector uses it.
        signalCollectorProvider = SignalCollectorFactory.create(
                (ValueProvider<Executor>) (ValueProvider) BackgroundExecutorFactory.create(), signalSourcesProvider);
        // The uploader and the request payload both take this same pending-signals provider
        // object. adLoadEventDispatcherProvider and signalCollectorProvider must already be
        // assigned.
        pendingSignalsProvider = CachedProvider.of(PendingSignalsFactory.create(adLoadEventDispatcherProvider, signalCollectorProvider));
        // consentReaderProvider is assigned inside this call. The consent state is read by the
        // signal uploader.
        consentStateProvider = ConsentStateFactory.create(consentReaderProvider = ConsentReaderFactory.create(adContextProvider),
                AppComponent.consentConfigProvider(appComponent));
        // Assigns signalUploaderProvider and signalUploadListenerProvider on the way.
        // pendingSignalsProvider, signalStoreProvider and consentStateProvider must already be
        // set, since the uploader reads all three. signalUploadListenerProvider is reused for
        // uploadRevenueListenerProvider, so load events and revenue events reach the same upload
        // listener provider.
        uploadLoadListenerProvider = CachedProvider.of(UploadLoadListenerFactory.create(
                signalUploadListenerProvider = CachedProvider.of(SignalUploadListenerFactory.create(
                        signalUploaderProvider = SignalUploaderFactory.create(adContextProvider, pendingSignalsProvider,
                                signalStoreProvider, consentStateProvider))),
                (ValueProvider) BackgroundExecutorFactory.create()));
        // Sized for four addProvider and two addCollectionProvider calls, matching the six calls
        // below.
        ProviderSetBuilder loadListeners = ProviderSetFactory.builder(4, 2);
        loadListeners.addProvider(adViewLoadListenerProvider);
        loadListeners.addProvider(pingLoadListenerProvider);
        loadListeners.addProvider(viewabilityLoadListenerProvider);
        loadListeners.addCollectionProvider(trackingLoadListenersProvider);
        loadListeners.addCollectionProvider(moduleLoadListenersProvider);
        loadListeners.addProvider(uploadLoadListenerProvider);
        // getAdLoadListenerHub returns its value through this provider. The render pipeline also
        // takes this provider.
        adLoadListenerHubProvider = CachedProvider.of(AdLoadListenerHubFactory.create(eventListenerModule,
                loadListenersProvider = loadListeners.build()));
        adapterImpressionListenerProvider = AdapterImpressionListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingImpressionListenerProvider = CachedProvider.of(PingImpressionListenerFactory.create(pingEventListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        adSettingsProvider = AdSettingsFactory.create(adConfigModule, adConfigProvider);
        // adReporterProvider is assigned inside this call from the context, request parameters,
        // clock, settings and reporting configuration.
        reporterImpressionListenerProvider = CachedProvider.of(ReporterImpressionListenerFactory.create(reportingModule,
                adReporterProvider = CachedProvider.of(AdReporterFactory.create(adContextProvider, adRequestParamsProvider,
                        AppComponent.clockProvider(appComponent), adSettingsProvider, AppComponent.reportingConfigProvider(appComponent)))));
        viewabilityImpressionListenerProvider = CachedProvider.of(ViewabilityImpressionListenerFactory.create(viewabilityListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        trackingImpressionListenersProvider = TrackingImpressionListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        // impressionStoreProvider is assigned inside this call and wrapped with a background
        // executor.
        storeImpressionListenerProvider = CachedProvider.of(StoreImpressionListenerFactory.create(
                impressionStoreProvider = ImpressionStoreFactory.create(adContextProvider, AppComponent.storageProvider(appComponent)),
                (ValueProvider) BackgroundExecutorFactory.create()));
        // Sized for five addProvider and one addCollectionProvider call, matching the six calls
        // below.
        ProviderSetBuilder impressionListeners = ProviderSetFactory.builder(5, 1);
        impressionListeners.addProvider(adapterImpressionListenerProvider);
        impressionListeners.addProvider(pingImpressionListenerProvider);
        impressionListeners.addProvider(reporterImpressionListenerProvider);
        impressionListeners.addProvider(viewabilityImpressionListenerProvider);
        impressionListeners.addCollectionProvider(trackingImpressionListenersProvider);
        impressionListeners.addProvider(storeImpressionListenerProvider);
        // impressionListenersProvider is assigned inside this call, and the web view renderer
        // reads the hub built here.
        impressionListenerHubProvider = ImpressionListenerHubFactory.create(impressionListenersProvider = impressionListeners.build());
        webViewBuilderProvider = WebViewBuilderFactory.create(requestContextProvider);
        webViewSettingsProvider = WebViewSettingsFactory.create(AppComponent.clientInfoProvider(appComponent),
                AppComponent.renderingConfigProvider(appComponent), WebViewOptionFactory.create(),
                AppComponent.webViewCacheProvider(appComponent), AppComponent.webViewClientProvider(appComponent));
        webViewSourceProvider = WebViewSourceFactory.create(UiExecutorFactory.create(), BackgroundExecutorFactory.create(),
                webViewBuilderProvider, webViewSettingsProvider);
        // Reads impressionListenerHubProvider and signalStoreProvider, so it must stay after the
        // impression hub and the signal store are built.
        webViewRendererProvider = WebViewRendererFactory.create(impressionListenerHubProvider, adRequestParamsProvider, webViewSourceProvider,
                BackgroundExecutorFactory.create(), AppComponent.scheduledExecutorProvider(appComponent), signalStoreProvider);
        webViewPreloaderProvider = WebViewPreloaderFactory.create(adContextProvider, AppComponent.clockProvider(appComponent),
                adRequestParamsProvider, (ValueProvider) BackgroundExecutorFactory.create());
        // pendingContextInfoProvider feeds pendingRequestPayloadProvider, which in turn feeds
        // pendingResponseProvider. Each is passed into the next, so these three lines must keep
        // this order.
        pendingContextInfoProvider = CachedProvider.of(PendingContextInfoFactory.create(adLoadEventDispatcherProvider, requestContextProvider));
        pendingRequestPayloadProvider = CachedProvider.of(PendingRequestPayloadFactory.create(adLoadEventDispatcherProvider,
                pendingSignalsProvider, AppComponent.clockProvider(appComponent), applicationInfoProvider, packageNameProvider,
                RequestPayloadOptionFactory.create(), packageInfoProvider, pendingContextInfoProvider, adSettingsProvider, sessionIdProvider));
        // Needs webViewRendererProvider, webViewPreloaderProvider and
        // pendingRequestPayloadProvider to be set first, which is why it follows them.
        pendingResponseProvider = CachedProvider.of(PendingResponseFactory.create(adLoadEventDispatcherProvider, webViewRendererProvider,
                webViewPreloaderProvider, pendingRequestPayloadProvider, adRequestParamsProvider));
        cookieSetterProvider = CookieSetterFactory.create(requestContextProvider);
        renderInBrowserSetterProvider = RenderInBrowserSetterFactory.create(AppComponent.settingsStoreProvider(appComponent));
        storeSettingHandlerProvider = StoreSettingHandlerFactory.create(adSettingsProvider);
        contentUrlOptOutHandlerProvider = CachedProvider.of(ContentUrlOptOutHandlerFactory.create(adSettingsProvider));
        contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(adSettingsProvider);
        // Handlers keyed by the setting name they apply.
        ProviderMapBuilder settingHandlers = ProviderMapFactory.builder(5);
        settingHandlers.put("setCookie", cookieSetterProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserSetterProvider);
        settingHandlers.put("storeSetting", storeSettingHandlerProvider);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
        this.settingDispatcherProvider = SettingDispatcherFactory.create(settingHandlersProvider = settingHandlers.build());
        // Wraps this component itself so the adapter, source and renderer factories below can
        // build further components from it. The reference is handed out before the constructor
        // returns, and every field assigned after this line is still null at that moment. None of
        // those factories may call get() on it while construction is running.
        this.componentFactoryProvider = InstanceProviders.of(this);
        this.rtbInterstitialAdapterProvider = new RtbInterstitialAdapterFactory(requestContextProvider, componentFactoryProvider);
        this.rtbAdapterRegistryProvider = RtbAdapterRegistryFactory.create(AppComponent.rtbAdapterSourceProvider(appComponent));
        rtbRendererProvider = new RtbRendererFactory(adLoadEventDispatcherProvider, AppComponent.renderExecutorProvider(appComponent),
                rtbInterstitialAdapterProvider, rtbAdapterRegistryProvider);
        thirdPartyAdapterSourceProvider = new ThirdPartyAdapterSourceFactory(requestContextProvider,
                AppComponent.clockProvider(appComponent), componentFactoryProvider);
        thirdPartyRendererProvider = ThirdPartyRendererFactory.create(adLoadEventDispatcherProvider,
                AppComponent.renderExecutorProvider(appComponent), AppComponent.mediationAdapterSourceProvider(appComponent),
                thirdPartyAdapterSourceProvider);
        adManagerSettingsProvider = AdManagerSettingsFactory.create(AppComponent.adManagerConfigProvider(appComponent));
        // Reads adTargetingProvider and eventPingerProvider, both assigned earlier inside other
        // calls.
        this.firstPartyAdLoaderProvider = CachedProvider.of(FirstPartyAdLoaderFactory.create(LoaderOptionFactory.create(),
                requestContextProvider, adRequestParamsProvider, adTargetingProvider, AppComponent.clockProvider(appComponent),
                AppComponent.firstPartyLoaderConfigProvider(appComponent), eventPingerProvider, adManagerSettingsProvider));
        firstPartyRendererSourceProvider = new FirstPartyRendererSourceFactory(requestContextProvider, AppComponent.clockProvider(appComponent),
                adRequestParamsProvider, AppComponent.renderingConfigProvider(appComponent), componentFactoryProvider,
                firstPartyAdLoaderProvider);
        this.customRenderCallbackProvider = CustomRenderCallbackFactory.create(customRendererModule);
        this.customAdapterSourceProvider = new CustomAdapterSourceFactory(requestContextProvider, componentFactoryProvider);
        customRendererProvider = new CustomRendererFactory<>(adLoadEventDispatcherProvider, AppComponent.renderExecutorProvider(appComponent),
                customRenderCallbackProvider, customAdapterSourceProvider);
        customTabsRendererProvider = new CustomTabsRendererFactory(requestContextProvider, AppComponent.renderingConfigProvider(appComponent),
                componentFactoryProvider, AppComponent.settingsStoreProvider(appComponent));
        this.renderCallbackProvider = RenderCallbackFactory.create(requestInfoModule);
        this.customRendererModuleProvider = CustomRendererModuleFactory.create(customRendererModule);
        this.eventListenerModuleProvider = EventListenerModuleFactory.create(eventListenerModule);
        recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.httpClientProvider(appComponent), renderCallbackProvider,
                customRendererModuleProvider, eventListenerModuleProvider);
        // Renderers keyed by the renderer name they are looked up with.
        ProviderMapBuilder renderers = ProviderMapFactory.builder(6);
        renderers.put("RtbRendererInterstitial", rtbRendererProvider);
        renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", firstPartyRendererSourceProvider);
        renderers.put("CustomRenderer", customRendererProvider);
        renderers.put("CustomTabsRenderer", customTabsRendererProvider);
        renderers.put("RecursiveRenderer", recursiveRendererProvider);
        // renderersProvider is assigned inside this call, and the registry is built from the six
        // named renderers.
        rendererRegistryProvider = CachedProvider.of(RendererRegistryFactory.create(renderersProvider = renderers.build()));
        renderPipelineProvider = RenderPipelineFactory.create(adLoadEventDispatcherProvider, renderTrackerProvider, adLoadListenerHubProvider,
                activeViewMonitorProvider, rendererRegistryProvider, (ValueProvider<Executor>) (ValueProvider) BackgroundExecutorFactory.create(),
                AppComponent.scheduledExecutorProvider(appComponent));
        // Combines the pending response, the setting dispatcher and the render pipeline, so all
        // three fields must already be assigned when this runs. getPendingAd reads the value
        // through this provider.
        pendingAdProvider = CachedProvider.of(new PendingAdFactory(adLoadEventDispatcherProvider, pendingResponseProvider,
                settingDispatcherProvider, renderPipelineProvider));
        trackingClickListenersProvider = TrackingClickListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleClickListenersProvider = ModuleClickListenersFactory.create(eventListenerModule);
        adapterOpenListenerProvider = AdapterOpenListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        trackingOpenListenersProvider = TrackingOpenListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleOpenListenersProvider = ModuleOpenListenersFactory.create(eventListenerModule);
        openEventTrackerProvider = CachedProvider.of(OpenEventTrackerFactory.create());
        trackerOpenListenerProvider = new TrackerOpenListenerFactory(openEventTrackerProvider);
        adapterCloseListenerProvider = AdapterCloseListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingCloseListenerProvider = CachedProvider.of(PingCloseListenerFactory.create(pingEventListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        trackingCloseListenersProvider = TrackingCloseListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleCloseListenersProvider = ModuleCloseListenersFactory.create(eventListenerModule);
        adapterLeftApplicationListenerProvider = AdapterLeftApplicationListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingLeftApplicationListenerProvider = CachedProvider.of(PingLeftApplicationListenerFactory.create(pingEventListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        trackingLeftApplicationListenersProvider = TrackingLeftApplicationListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleLeftApplicationListenersProvider = ModuleLeftApplicationListenersFactory.create(eventListenerModule);
        failureListenersProvider = FailureListenersFactory.create(eventListenerModule);
        adapterRevenueListenerProvider = CachedProvider.of(AdapterRevenueListenerFactory.create(adListenerModule, adListenerAdapterProvider));
        pingRevenueListenerProvider = CachedProvider.of(PingRevenueListenerFactory.create(pingEventListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        viewabilityRevenueListenerProvider = CachedProvider.of(ViewabilityRevenueListenerFactory.create(viewabilityListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        trackingRevenueListenersProvider = TrackingRevenueListenersFactory.newFactory(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleRevenueListenersProvider = ModuleRevenueListenersFactory.create(eventListenerModule);
        secondaryRevenueListenersProvider = SecondaryRevenueListenersFactory.create(eventListenerModule);
        uploadRevenueListenerProvider = CachedProvider.of(UploadRevenueListenerFactory.create(signalUploadListenerProvider,
                (ValueProvider) BackgroundExecutorFactory.create()));
        trackingAppEventListenersProvider = TrackingAppEventListenersFactory.create(trackingModule, urlPingerProvider,
                (ValueProvider) BackgroundExecutorFactory.create());
        moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(eventListenerModule);
        // No single providers and two collection providers. The tracking and module app-event sets
        // are merged into one.
        ProviderSetBuilder appEventListeners = ProviderSetFactory.builder(0, 2);
        appEventListeners.addCollectionProvider(trackingAppEventListenersProvider);
        appEventListeners.addCollectionProvider(moduleAppEventListenersProvider);
        appEventHubProvider = CachedProvider.of(AppEventHubFactory.create(appEventListenersProvider = appEventListeners.build()));
        overlayListenersProvider = OverlayListenersFactory.create(eventListenerModule);
        rewardListenersProvider = RewardListenersFactory.create(eventListenerModule);
        moduleVideoListenersProvider = ModuleVideoListenersFactory.create(eventListenerModule);
        // No single providers and one collection provider. The video hub sees only the module
        // video listeners.
        ProviderSetBuilder videoListeners = ProviderSetFactory.builder(0, 1);
        videoListeners.addCollectionProvider(moduleVideoListenersProvider);
        videoEventHubProvider = CachedProvider.of(VideoEventHubFactory.create(videoListenersProvider = videoListeners.build()));
        metadataListenersProvider = MetadataListenersFactory.create(eventListenerModule);
        visibilityListenersProvider = VisibilityListenersFactory.create(eventListenerModule);
    }

    /**
     * These static accessors return the provider itself, not its value. The return type is raw, so
     * callers cast to the element type. Each field is assigned in the constructor and is only null
     * if read before construction ends.
     */
    public static ValueProvider getVideoEventHubProvider(AdRenderingComponent component) {
        return component.videoEventHubProvider;
    }

    public static ValueProvider getAdContextProvider(AdRenderingComponent component) {
        return component.adContextProvider;
    }

    public static ValueProvider getRewardListenersProvider(AdRenderingComponent component) {
        return component.rewardListenersProvider;
    }

    public static ValueProvider getOverlayListenersProvider(AdRenderingComponent component) {
        return component.overlayListenersProvider;
    }

    public static ValueProvider getMetadataListenersProvider(AdRenderingComponent component) {
        return component.metadataListenersProvider;
    }

    public static ValueProvider getVisibilityListenersProvider(AdRenderingComponent component) {
        return component.visibilityListenersProvider;
    }

    public static ValueProvider getAppEventHubProvider(AdRenderingComponent component) {
        return component.appEventHubProvider;
    }

    public static ValueProvider getAdTargetingProvider(AdRenderingComponent component) {
        return component.adTargetingProvider;
    }

    public static ValueProvider getModuleClickListenersProvider(AdRenderingComponent component) {
        return component.moduleClickListenersProvider;
    }

    public static ValueProvider getActiveViewMonitorProvider(AdRenderingComponent component) {
        return component.activeViewMonitorProvider;
    }

    public static ValueProvider getTrackingClickListenersProvider(AdRenderingComponent component) {
        return component.trackingClickListenersProvider;
    }

    public static ValueProvider getModuleCloseListenersProvider(AdRenderingComponent component) {
        return component.moduleCloseListenersProvider;
    }

    public static ValueProvider getTrackingCloseListenersProvider(AdRenderingComponent component) {
        return component.trackingCloseListenersProvider;
    }

    public static ValueProvider getAdapterCloseListenerProvider(AdRenderingComponent component) {
        return component.adapterCloseListenerProvider;
    }

    public static ValueProvider getPingCloseListenerProvider(AdRenderingComponent component) {
        return component.pingCloseListenerProvider;
    }

    public static ValueProvider getAdRequestParamsProvider(AdRenderingComponent component) {
        return component.adRequestParamsProvider;
    }

    public static ValueProvider getModuleLeftApplicationListenersProvider(AdRenderingComponent component) {
        return component.moduleLeftApplicationListenersProvider;
    }

    public static ValueProvider getModuleOpenListenersProvider(AdRenderingComponent component) {
        return component.moduleOpenListenersProvider;
    }

    public static ValueProvider getTrackerOpenListenerProvider(AdRenderingComponent component) {
        return component.trackerOpenListenerProvider;
    }

    public static ValueProvider getTrackingOpenListenersProvider(AdRenderingComponent component) {
        return component.trackingOpenListenersProvider;
    }

    public static ValueProvider getAdapterOpenListenerProvider(AdRenderingComponent component) {
        return component.adapterOpenListenerProvider;
    }

    public static ValueProvider getPingLeftApplicationListenerProvider(AdRenderingComponent component) {
        return component.pingLeftApplicationListenerProvider;
    }

    public static ValueProvider getTrackingLeftApplicationListenersProvider(AdRenderingComponent component) {
        return component.trackingLeftApplicationListenersProvider;
    }

    public static ValueProvider getAdapterLeftApplicationListenerProvider(AdRenderingComponent component) {
        return component.adapterLeftApplicationListenerProvider;
    }

    public static ValueProvider getRequestContextProvider(AdRenderingComponent component) {
        return component.requestContextProvider;
    }

    public static ValueProvider getFailureListenersProvider(AdRenderingComponent component) {
        return component.failureListenersProvider;
    }

    public static ValueProvider getUploadRevenueListenerProvider(AdRenderingComponent component) {
        return component.uploadRevenueListenerProvider;
    }

    public static ValueProvider getSecondaryRevenueListenersProvider(AdRenderingComponent component) {
        return component.secondaryRevenueListenersProvider;
    }

    public static ValueProvider getPingRevenueListenerProvider(AdRenderingComponent component) {
        return component.pingRevenueListenerProvider;
    }

    public static ValueProvider getModuleRevenueListenersProvider(AdRenderingComponent component) {
        return component.moduleRevenueListenersProvider;
    }

    public static ValueProvider getTrackingRevenueListenersProvider(AdRenderingComponent component) {
        return component.trackingRevenueListenersProvider;
    }

    public static ValueProvider getViewabilityRevenueListenerProvider(AdRenderingComponent component) {
        return component.viewabilityRevenueListenerProvider;
    }

    public static ValueProvider getAdapterRevenueListenerProvider(AdRenderingComponent component) {
        return component.adapterRevenueListenerProvider;
    }

    /**
     * Builds a per-request component on top of this one. Both modules are checked for null before
     * the component is constructed, so a null module fails here rather than later inside the
     * request graph.
     */
    @Override
    public final RequestComponent newRequestComponent(AdLoadModule adLoadModule, AdLoadParamsModule adLoadParamsModule) {
        Checks.requireNonNull(adLoadModule);
        Checks.requireNonNull(adLoadParamsModule);
        return new RequestComponentImpl(this, adLoadModule, adLoadParamsModule, null);
    }

    @Override
    public final AdLoadListenerHub getAdLoadListenerHub() {
        return adLoadListenerHubProvider.get();
    }

    @Override
    public final PendingValue<LoadedAd> getPendingAd() {
        return pendingAdProvider.get();
    }

    /**
     * Delegates to the main constructor with the same modules. The marker argument takes no part
     * in the wiring.
     */
    public AdRenderingComponent(AppComponent appComponent, EventListenerModule eventListenerModule,
            AdViewModule adViewModule, AdConfigModule adConfigModule, RequestInfoModule requestInfoModule,
            TrackingModule trackingModule, AdListenerModule adListenerModule, ReportingModule reportingModule,
            CustomRendererModule customRendererModule, ComponentMarker marker) {
        this(appComponent, eventListenerModule, adViewModule, adConfigModule, requestInfoModule, trackingModule,
                adListenerModule, reportingModule, customRendererModule);
    }
}
