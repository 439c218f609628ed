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
    public Provider2<String> adUnitIdProvider;
    public Provider2<AdConfig> adConfigProvider;
    public Provider2<Context> adContextProvider;
    public Provider2<AdFormatInfo> adFormatInfoProvider;
    public Provider2<AdViewContainer> adViewContainerProvider;
    public Provider2<ValueExecutor<AdLoadListener>> adViewLoadListenerProvider;
    public Provider2<String> packageNameProvider;
    public Provider2<String> sessionIdProvider;
    public Provider2<EventPinger> eventPingerProvider;
    public Provider2<PingEventListener> pingEventListenerProvider;
    public Provider2<ValueExecutor<AdLoadListener>> pingLoadListenerProvider;
    public Provider2<Context> requestContextProvider;
    public Provider2<ViewabilityTracker> viewabilityTrackerProvider;
    public Provider2<DeviceInfo> deviceInfoProvider;
    public Provider2<RenderTracker> renderTrackerProvider;
    public Provider2<AdRequestParams> adRequestParamsProvider;
    public Provider2<AdListenerConfig> adListenerConfigProvider;
    public Provider2<AdListenerAdapter> adListenerAdapterProvider;
    public Provider2<String> adListenerTagProvider;
    public Provider2<ActiveViewMonitor> activeViewMonitorProvider;
    public Provider2<ViewabilityListener> viewabilityListenerProvider;
    public Provider2<ValueExecutor<AdLoadListener>> viewabilityLoadListenerProvider;
    public Provider2<UrlPinger> urlPingerProvider;
    public Provider2<Set<ValueExecutor<AdLoadListener>>> trackingLoadListenersProvider;
    public Provider2<Set<ValueExecutor<AdLoadListener>>> moduleLoadListenersProvider;
    public Provider2<StageTimer> signalsStageTimerProvider;
    public Provider2<StageTimer> rendererStageTimerProvider;
    public Provider2<Map<LoadStage, StageTimer>> stageTimersProvider;
    public Provider2<StageReporter> stageReporterProvider;
    public Provider2<Set<ValueExecutor<SignalEventListener>>> stageSignalListenersProvider;
    public Provider2 viewabilityOptionsProvider;
    public Provider2<SignalViewabilityMonitor> signalViewabilityMonitorProvider;
    public Provider2<ValueExecutor<SignalEventListener>> viewabilitySignalListenerProvider;
    public Provider2<Set<ValueExecutor<SignalEventListener>>> trackingSignalListenersProvider;
    public Provider2<SignalStore> signalStoreProvider;
    public Provider2<SignalStoreListener> signalStoreListenerProvider;
    public Provider2<ValueExecutor<SignalEventListener>> storeSignalListenerProvider;
    public Provider2<Set<ValueExecutor<SignalEventListener>>> signalListenersProvider;
    public Provider2 signalEventEmitterProvider;
    public Provider2<AdLoadEventDispatcher> adLoadEventDispatcherProvider;
    public Provider2<AdViewSignalSource> adViewSignalSourceProvider;
    public Provider2<DeviceSignalSource> deviceSignalSourceProvider;
    public Provider2<RequestParamsSignalSource> requestParamsSignalSourceProvider;
    public Provider2<AdRequestSignalSource> adRequestSignalSourceProvider;
    public Provider2<Set<String>> permissionNamesProvider;
    public Provider2<PermissionSignalSource> permissionSignalSourceProvider;
    public Provider2<AppContextSignalSource> appContextSignalSourceProvider;
    public Provider2 featureSignalSourceProvider;
    public Provider2<Bundle> requestExtrasProvider;
    public Provider2<RequestExtrasSignalSource> requestExtrasSignalSourceProvider;
    public Provider2<NetworkSignalSource> networkSignalSourceProvider;
    public Provider2<ApplicationInfo> applicationInfoProvider;
    public Provider2<PackageInfo> packageInfoProvider;
    public Provider2<PackageSignalSource> packageSignalSourceProvider;
    public Provider2<AdUnitSignalSource> adUnitSignalSourceProvider;
    public Provider2<ScreenSignalSource> screenSignalSourceProvider;
    public Provider2<AdTargeting> adTargetingProvider;
    public Provider2<PendingValue<String>> pendingIdentifierProvider;
    public Provider2<IdentifierSignalSource> identifierSignalSourceProvider;
    public Provider2<AudioSignalSource> audioSignalSourceProvider;
    public Provider2<LocaleSignalSource> localeSignalSourceProvider;
    public Provider2<TimeSignalSource> timeSignalSourceProvider;
    public Provider2<StorageSignalSource> storageSignalSourceProvider;
    public Provider2<BatterySignalSource> batterySignalSourceProvider;
    public Provider2<SettingsSignalSource> settingsSignalSourceProvider;
    public Provider2<ConfigSignalSource> configSignalSourceProvider;
    public Provider2<MediationSignalSource> mediationSignalSourceProvider;
    public Provider2<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public Provider2<SignalCollector<Bundle>> signalCollectorProvider;
    public Provider2<PendingValue<Bundle>> pendingSignalsProvider;
    public Provider2<ConsentReader> consentReaderProvider;
    public Provider2<ConsentState> consentStateProvider;
    public Provider2<SignalUploader> signalUploaderProvider;
    public Provider2<SignalUploadListener> signalUploadListenerProvider;
    public Provider2<ValueExecutor<AdLoadListener>> uploadLoadListenerProvider;
    public Provider2<Set<ValueExecutor<AdLoadListener>>> loadListenersProvider;
    public Provider2<ListenerSetBroadcaster> adLoadListenerHubProvider;
    public Provider2<ValueExecutor<AdImpressionListener>> adapterImpressionListenerProvider;
    public Provider2<ValueExecutor<AdImpressionListener>> pingImpressionListenerProvider;
    public Provider2<AdSettings> adSettingsProvider;
    public Provider2<AdReporter> adReporterProvider;
    public Provider2<ValueExecutor<AdImpressionListener>> reporterImpressionListenerProvider;
    public Provider2<ValueExecutor<AdImpressionListener>> viewabilityImpressionListenerProvider;
    public Provider2<Set<ValueExecutor<AdImpressionListener>>> trackingImpressionListenersProvider;
    public Provider2 impressionStoreProvider;
    public Provider2<ValueExecutor<AdImpressionListener>> storeImpressionListenerProvider;
    public Provider2<Set<ValueExecutor<AdImpressionListener>>> impressionListenersProvider;
    public Provider2<ImpressionListenerHub> impressionListenerHubProvider;
    public Provider2<WebViewBuilder> webViewBuilderProvider;
    public Provider2<WebViewSettings> webViewSettingsProvider;
    public Provider2<WebViewSource> webViewSourceProvider;
    public Provider2<WebViewRenderer> webViewRendererProvider;
    public Provider2<WebViewPreloader> webViewPreloaderProvider;
    public Provider2<PendingValue<String>> pendingContextInfoProvider;
    public Provider2<PendingValue<AdRequestPayload>> pendingRequestPayloadProvider;
    public Provider2<PendingValue<AdResponse>> pendingResponseProvider;
    public Provider2<CookieSetter> cookieSetterProvider;
    public Provider2<RenderInBrowserSetter> renderInBrowserSetterProvider;
    public Provider2<StoreSettingHandler> storeSettingHandlerProvider;
    public Provider2<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
    public Provider2<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    public Provider2<Map<String, SettingHandler>> settingHandlersProvider;
    public Provider2<SettingDispatcher> settingDispatcherProvider;
    public Provider2<AdComponentFactory> componentFactoryProvider;
    public Provider2<RtbInterstitialAdapter> rtbInterstitialAdapterProvider;
    public Provider2<RtbAdapterRegistry> rtbAdapterRegistryProvider;
    public Provider2<AdRenderer<LoadedAd>> rtbRendererProvider;
    public Provider2<ThirdPartyAdapterSource> thirdPartyAdapterSourceProvider;
    public Provider2<MediationRenderer<LoadedAd, MediationAdapter, MediationCallback>> thirdPartyRendererProvider;
    public Provider2<AdManagerSettings> adManagerSettingsProvider;
    public Provider2<FirstPartyAdLoader> firstPartyAdLoaderProvider;
    public Provider2<FirstPartyRendererSource> firstPartyRendererSourceProvider;
    public Provider2<CustomRenderCallback> customRenderCallbackProvider;
    public Provider2<CustomAdapterSource> customAdapterSourceProvider;
    public Provider2<CustomRenderer<LoadedAd>> customRendererProvider;
    public Provider2<CustomTabsRenderer> customTabsRendererProvider;
    public Provider2<RequestInfoModule.RenderCallback> renderCallbackProvider;
    public Provider2<CustomRendererModule> customRendererModuleProvider;
    public Provider2<SetModule> eventListenerModuleProvider;
    public Provider2<RecursiveRenderer> recursiveRendererProvider;
    public Provider2<Map<String, AdRenderer<LoadedAd>>> renderersProvider;
    public Provider2<RendererRegistry<LoadedAd>> rendererRegistryProvider;
    public Provider2<RenderPipeline<LoadedAd>> renderPipelineProvider;
    public Provider2<ListenableFuture<AdRenderer>> pendingAdProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> trackingClickListenersProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> moduleClickListenersProvider;
    public Provider2<ValueExecutor<AdOpenListener>> adapterOpenListenerProvider;
    public Provider2<Set<ValueExecutor<AdOpenListener>>> trackingOpenListenersProvider;
    public Provider2<Set<ValueExecutor<AdOpenListener>>> moduleOpenListenersProvider;
    public Provider2<OpenEventTracker> openEventTrackerProvider;
    public Provider2<ValueExecutor<AdOpenListener>> trackerOpenListenerProvider;
    public Provider2<ValueExecutor<AdCloseListener>> adapterCloseListenerProvider;
    public Provider2<ValueExecutor<AdCloseListener>> pingCloseListenerProvider;
    public Provider2<Set<ValueExecutor<AdCloseListener>>> trackingCloseListenersProvider;
    public Provider2<Set<ValueExecutor<AdCloseListener>>> moduleCloseListenersProvider;
    public Provider2<ValueExecutor<AdLeftApplicationListener>> adapterLeftApplicationListenerProvider;
    public Provider2<ValueExecutor<AdLeftApplicationListener>> pingLeftApplicationListenerProvider;
    public Provider2<Set<ValueExecutor<AdLeftApplicationListener>>> trackingLeftApplicationListenersProvider;
    public Provider2<Set<ValueExecutor<AdLeftApplicationListener>>> moduleLeftApplicationListenersProvider;
    public Provider2<Set<ValueExecutor<AdFailureListener>>> failureListenersProvider;
    public Provider2<ValueExecutor<AdRevenueListener>> adapterRevenueListenerProvider;
    public Provider2<ValueExecutor<AdRevenueListener>> pingRevenueListenerProvider;
    public Provider2<ValueExecutor<AdRevenueListener>> viewabilityRevenueListenerProvider;
    public Provider2<Set<ValueExecutor<AdRevenueListener>>> trackingRevenueListenersProvider;
    public Provider2<Set<ValueExecutor<AdRevenueListener>>> moduleRevenueListenersProvider;
    public Provider2<Set<ValueExecutor<AdRevenueListener>>> secondaryRevenueListenersProvider;
    public Provider2<ValueExecutor<AdRevenueListener>> uploadRevenueListenerProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> trackingAppEventListenersProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> moduleAppEventListenersProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> appEventListenersProvider;
    public Provider2<AppEventHub> appEventHubProvider;
    public Provider2<Set<ValueExecutor<OverlayListener>>> overlayListenersProvider;
    public Provider2<Set<ValueExecutor<RewardListener>>> rewardListenersProvider;
    public Provider2<Set<ValueExecutor<VideoLifecycleListener>>> moduleVideoListenersProvider;
    public Provider2<Set<ValueExecutor<VideoLifecycleListener>>> videoListenersProvider;
    public Provider2<VideoEventHub> videoEventHubProvider;
    public Provider2<Set<ValueExecutor<AdMetadataListener>>> metadataListenersProvider;
    public Provider2<Set<ValueExecutor<AdVisibilityListener>>> visibilityListenersProvider;

    public AdRenderingComponent(AppComponent appComponent, SetModule eventListenerModule,
            AdViewModule adViewModule, AdConfigModule adConfigModule, RequestInfoModule requestInfoModule,
            TrackingModule trackingModule, AdListenerModule adListenerModule, ReportingModule reportingModule,
            CustomRendererModule customRendererModule) {
        super();
        this.appComponent = appComponent;
        adUnitIdProvider = AdUnitIdFactory.create(requestInfoModule);
        // adConfigProvider is assigned inside this argument list, so it is already set when the
        // next line reads it for adFormatInfoProvider. adTargetingProvider and adSettingsProvider
        // also read it further down, so this statement must stay ahead of them.
        adContextProvider = AdContextFactory.create(adConfigModule, adConfigProvider = DoubleCheck2.provider(
                AdConfigFactory.create(adConfigModule, AppComponent.configurationProvider(appComponent), adUnitIdProvider)));
        adFormatInfoProvider = AdFormatInfoFactory.create(adConfigModule, adConfigProvider);
        // adViewContainerProvider is assigned inside this call and is read again by the ad view
        // signal source.
        adViewLoadListenerProvider = AdViewLoadListenerFactory.create(adViewModule,
                adViewContainerProvider = DoubleCheck2.provider(AdViewContainerFactory.create(adContextProvider, adFormatInfoProvider)));
        packageNameProvider = PackageNameFactory.create(adContextProvider);
        // The same session id provider object goes to the event pinger and later to the request
        // payload.
        sessionIdProvider = DoubleCheck2.provider(SessionIdFactory.create());
        // This single statement assigns three fields from the inside out: eventPingerProvider,
        // then pingEventListenerProvider, then pingLoadListenerProvider. The stage reporter, the
        // first-party loader and every ping impression, close, left-application and revenue
        // listener read the first two later. Moving this statement below any of them would hand
        // them null.
        pingLoadListenerProvider = DoubleCheck2.provider(PingLoadListenerFactory.create(
                pingEventListenerProvider = DoubleCheck2.provider(PingEventListenerFactory.create(
                        eventPingerProvider = DoubleCheck2.provider(EventPingerFactory.create(AppComponent.getContextProvider(appComponent),
                                packageNameProvider, AppComponent.getClockProvider(appComponent), EventPingerOptionFactory.create(),
                                sessionIdProvider)))),
                (Provider2) BackgroundExecutorFactory.create()));
        // requestContextProvider is assigned inside this call. Most later factories read it,
        // including the web view builder, the package info, and every adapter and renderer source.
        // It must be set before all of them.
        viewabilityTrackerProvider = DoubleCheck2.provider(ViewabilityTrackerFactory.create(
                requestContextProvider = DoubleCheck2.provider(RequestContextFactory.create(requestInfoModule, adContextProvider)),
                packageNameProvider));
        deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(AppComponent.packageSourceProvider(appComponent)));
        renderTrackerProvider = DoubleCheck2.provider(RenderTrackerFactory.create(eventListenerModule, AppComponent.sessionProvider(appComponent)));
        adRequestParamsProvider = AdRequestParamsFactory.create(requestInfoModule);
        adListenerConfigProvider = DoubleCheck2.provider(AdListenerConfigFactory.create(AppComponent.sessionProvider(appComponent),
                adFormatInfoProvider, adRequestParamsProvider));
        // adListenerAdapterProvider is assigned inside this call. The ad view signal source and
        // the adapter impression, open, close, left-application and revenue listeners read it
        // later.
        adListenerTagProvider = AdListenerTagFactory.create(requestInfoModule, adListenerAdapterProvider = DoubleCheck2.provider(
                AdListenerAdapterFactory.create(AppComponent.sessionProvider(appComponent), adListenerConfigProvider)));
        activeViewMonitorProvider = DoubleCheck2.provider(ActiveViewMonitorFactory.create((Provider2) BackgroundExecutorFactory.create(),
                deviceInfoProvider, renderTrackerProvider, AppComponent.getClockProvider(appComponent), adListenerTagProvider,
                AppComponent.displayMetricsProvider(appComponent), requestContextProvider, AppComponent.sessionProvider(appComponent)));
        // viewabilityListenerProvider is assigned inside this call. The viewability impression and
        // revenue listeners reuse it later, so it must be set before them.
        viewabilityLoadListenerProvider = DoubleCheck2.provider(ViewabilityLoadListenerFactory.create(
                viewabilityListenerProvider = DoubleCheck2.provider(ViewabilityListenerFactory.create(viewabilityTrackerProvider,
                        activeViewMonitorProvider)),
                (Provider2) BackgroundExecutorFactory.create()));
        // urlPingerProvider is assigned inside this call. Every tracking listener factory below,
        // whether for signals, impressions, clicks, opens, closes, left-application, revenue or
        // app events, reuses it.
        trackingLoadListenersProvider = TrackingLoadListenersFactory.create(trackingModule,
                urlPingerProvider = DoubleCheck2.provider(UrlPingerFactory.create(AppComponent.pingSettingsProvider(appComponent),
                        AppComponent.getNetworkClientProvider(appComponent))),
                (Provider2) BackgroundExecutorFactory.create());
        moduleLoadListenersProvider = ModuleLoadListenersFactory.create(eventListenerModule);
        signalsStageTimerProvider = DoubleCheck2.provider(SignalsStageTimerFactory.create());
        rendererStageTimerProvider = DoubleCheck2.provider(RendererStageTimerFactory.create());
        MapBuilder stageTimers = MapFactory.builderWithSize(2);
        stageTimers.put(LoadStage.SIGNALS, signalsStageTimerProvider);
        stageTimers.put(LoadStage.RENDERER, rendererStageTimerProvider);
        stageTimersProvider = stageTimers.build();
        stageReporterProvider = StageReporterFactory.create(eventPingerProvider, stageTimersProvider);
        stageSignalListenersProvider = DoubleCheck2.provider(StageSignalListenersFactory.create(
                (Provider2) BackgroundExecutorFactory.create(), stageReporterProvider));
        // One single provider and no collection providers. The resulting set holds just the one
        // viewability option.
        ProviderSetBuilder viewabilityOptions = ProviderSetBuilder.builder(1, 0);
        viewabilityOptions.addProvider(ViewabilityOptionFactory.create());
        viewabilityOptionsProvider = viewabilityOptions.build();
        // signalViewabilityMonitorProvider is assigned inside this call. The listener wraps it
        // together with a background executor.
        viewabilitySignalListenerProvider = DoubleCheck2.provider(ViewabilitySignalListenerFactory.create(
                signalViewabilityMonitorProvider = DoubleCheck2.provider(SignalViewabilityMonitorFactory.create(viewabilityTrackerProvider,
                        viewabilityOptionsProvider, AppComponent.sessionProvider(appComponent))),
                (Provider2) BackgroundExecutorFactory.create()));
        trackingSignalListenersProvider = TrackingSignalListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // signalStoreProvider is created inside this call. The same provider object is later
        // passed to the signal uploader and to the web view renderer, so the store listener, the
        // uploader and the renderer all go through one store provider. It must be assigned here,
        // before either of those lines.
        storeSignalListenerProvider = DoubleCheck2.provider(StoreSignalListenerFactory.create(
                signalStoreListenerProvider = SignalStoreListenerFactory.create(signalStoreProvider = DoubleCheck2.provider(SignalStoreFactory.create())),
                (Provider2) BackgroundExecutorFactory.create()));
        // The first count is the number of addProvider calls and the second the number of
        // addCollectionProvider calls; here that is two of each. Every set builder in this
        // constructor takes its counts in the same order. Adding or removing a call means changing
        // the matching count. A collection provider contributes every element of its set, not the
        // set as one element.
        ProviderSetBuilder signalListeners = ProviderSetBuilder.builder(2, 2);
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
        adLoadEventDispatcherProvider = DoubleCheck2.provider(AdLoadEventDispatcherFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent), signalEventEmitterProvider));
        adViewSignalSourceProvider = AdViewSignalSourceFactory.create(adListenerTagProvider, AppComponent.displayMetricsProvider(appComponent),
                adListenerAdapterProvider, adViewContainerProvider, adRequestParamsProvider);
        deviceSignalSourceProvider = DeviceSignalSourceFactory.create(AppComponent.getSignalSourceProvider(appComponent),
                adRequestParamsProvider, adContextProvider, AppComponent.flagsProvider(appComponent));
        requestParamsSignalSourceProvider = RequestParamsSignalSourceFactory.create(adRequestParamsProvider);
        adRequestSignalSourceProvider = AdRequestSignalSourceFactory.create(BackgroundExecutorFactory.create(), adRequestParamsProvider);
        // One single provider and no collection providers. The same permission-name set feeds both
        // the permission and the feature signal sources.
        ProviderSetBuilder permissionNames = ProviderSetBuilder.builder(1, 0);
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
        packageInfoProvider = DoubleCheck2.provider(PackageInfoFactory.create(requestContextProvider, applicationInfoProvider));
        packageSignalSourceProvider = PackageSignalSourceFactory.create(applicationInfoProvider, packageInfoProvider);
        adUnitSignalSourceProvider = AdUnitSignalSourceFactory.create(AppComponent.getContextProvider(appComponent), adUnitIdProvider);
        screenSignalSourceProvider = ScreenSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider);
        // adTargetingProvider and pendingIdentifierProvider are both assigned inside this call.
        // The first-party ad loader and getAdTargetingProvider read adTargetingProvider later, so
        // this line must come before them.
        identifierSignalSourceProvider = IdentifierSignalSourceFactory.create(pendingIdentifierProvider = DoubleCheck2.provider(
                PendingIdentifierFactory.create(adTargetingProvider = AdTargetingFactory.create(adConfigModule, adConfigProvider),
                        adContextProvider, BackgroundExecutorFactory.create())),
                (Provider2) BackgroundExecutorFactory.create());
        audioSignalSourceProvider = AudioSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider,
                AppComponent.getClockProvider(appComponent));
        localeSignalSourceProvider = LocaleSignalSourceFactory.create(BackgroundExecutorFactory.create(), adContextProvider);
        timeSignalSourceProvider = TimeSignalSourceFactory.create(BackgroundExecutorFactory.create());
        storageSignalSourceProvider = StorageSignalSourceFactory.create(AppComponent.getStoreProvider(appComponent),
                BackgroundExecutorFactory.create(), adContextProvider);
        batterySignalSourceProvider = BatterySignalSourceFactory.create(BackgroundExecutorFactory.create());
        settingsSignalSourceProvider = SettingsSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.settingsStoreProvider(appComponent));
        configSignalSourceProvider = ConfigSignalSourceFactory.create((Provider2) BackgroundExecutorFactory.create(),
                AppComponent.flagsProvider(appComponent));
        mediationSignalSourceProvider = MediationSignalSourceFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent), PermissionNameFactory.create(),
                AppComponent.mediationConfigProvider(appComponent), requestContextProvider, adRequestParamsProvider);
        // Sized for 23 addProvider calls and no collection providers, one count per call below.
        // Two of the 23 come from the application component rather than from this one. A new
        // signal source needs both a new call and a higher first count.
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
        signalSources.addProvider(AppComponent.getSignalSourceProvider(appComponent));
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
        // Provider2<Executor> is required. The compiler does not check this cast, so the
        // provider's value must really be an Executor or the failure shows up only when the
        // collector uses it.
        signalCollectorProvider = SignalCollectorFactory.create(
                (Provider2<Executor>) (Provider2) BackgroundExecutorFactory.create(), signalSourcesProvider);
        // The uploader and the request payload both take this same pending-signals provider
        // object. adLoadEventDispatcherProvider and signalCollectorProvider must already be
        // assigned.
        pendingSignalsProvider = DoubleCheck2.provider(PendingSignalsFactory.create(adLoadEventDispatcherProvider, signalCollectorProvider));
        // consentReaderProvider is assigned inside this call. The consent state is read by the
        // signal uploader.
        consentStateProvider = ConsentStateFactory.create(consentReaderProvider = ConsentReaderFactory.create(adContextProvider),
                AppComponent.consentConfigProvider(appComponent));
        // Assigns signalUploaderProvider and signalUploadListenerProvider on the way.
        // pendingSignalsProvider, signalStoreProvider and consentStateProvider must already be
        // set, since the uploader reads all three. signalUploadListenerProvider is reused for
        // uploadRevenueListenerProvider, so load events and revenue events reach the same upload
        // listener provider.
        uploadLoadListenerProvider = DoubleCheck2.provider(UploadLoadListenerFactory.create(
                signalUploadListenerProvider = DoubleCheck2.provider(SignalUploadListenerFactory.create(
                        signalUploaderProvider = SignalUploaderFactory.create(adContextProvider, pendingSignalsProvider,
                                signalStoreProvider, consentStateProvider))),
                (Provider2) BackgroundExecutorFactory.create()));
        // Sized for four addProvider and two addCollectionProvider calls, matching the six calls
        // below.
        ProviderSetBuilder loadListeners = ProviderSetBuilder.builder(4, 2);
        loadListeners.addProvider(adViewLoadListenerProvider);
        loadListeners.addProvider(pingLoadListenerProvider);
        loadListeners.addProvider(viewabilityLoadListenerProvider);
        loadListeners.addCollectionProvider(trackingLoadListenersProvider);
        loadListeners.addCollectionProvider(moduleLoadListenersProvider);
        loadListeners.addProvider(uploadLoadListenerProvider);
        // getAdLoadListenerHub returns its value through this provider. The render pipeline also
        // takes this provider.
        adLoadListenerHubProvider = DoubleCheck2.provider(AdLoadListenerHubFactory.create(eventListenerModule,
                loadListenersProvider = loadListeners.build()));
        adapterImpressionListenerProvider = AdapterImpressionListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingImpressionListenerProvider = DoubleCheck2.provider(PingImpressionListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        adSettingsProvider = AdSettingsFactory.create(adConfigModule, adConfigProvider);
        // adReporterProvider is assigned inside this call from the context, request parameters,
        // clock, settings and reporting configuration.
        reporterImpressionListenerProvider = DoubleCheck2.provider(ReporterImpressionListenerFactory.create(reportingModule,
                adReporterProvider = DoubleCheck2.provider(AdReporterFactory.create(adContextProvider, adRequestParamsProvider,
                        AppComponent.getClockProvider(appComponent), adSettingsProvider, AppComponent.reportingConfigProvider(appComponent)))));
        viewabilityImpressionListenerProvider = DoubleCheck2.provider(ViewabilityImpressionListenerFactory.create(viewabilityListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingImpressionListenersProvider = TrackingImpressionListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // impressionStoreProvider is assigned inside this call and wrapped with a background
        // executor.
        storeImpressionListenerProvider = DoubleCheck2.provider(StoreImpressionListenerFactory.create(
                impressionStoreProvider = ImpressionStoreFactory.create(adContextProvider, AppComponent.getStoreProvider(appComponent)),
                (Provider2) BackgroundExecutorFactory.create()));
        // Sized for five addProvider and one addCollectionProvider call, matching the six calls
        // below.
        ProviderSetBuilder impressionListeners = ProviderSetBuilder.builder(5, 1);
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
        webViewSettingsProvider = WebViewSettingsFactory.create(AppComponent.getContextProvider(appComponent),
                AppComponent.renderingConfigProvider(appComponent), WebViewOptionFactory.create(),
                AppComponent.webViewCacheProvider(appComponent), AppComponent.webViewClientProvider(appComponent));
        webViewSourceProvider = WebViewSourceFactory.create(UiExecutorFactory.create(), BackgroundExecutorFactory.create(),
                webViewBuilderProvider, webViewSettingsProvider);
        // Reads impressionListenerHubProvider and signalStoreProvider, so it must stay after the
        // impression hub and the signal store are built.
        webViewRendererProvider = WebViewRendererFactory.create(impressionListenerHubProvider, adRequestParamsProvider, webViewSourceProvider,
                BackgroundExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), signalStoreProvider);
        webViewPreloaderProvider = WebViewPreloaderFactory.create(adContextProvider, AppComponent.getClockProvider(appComponent),
                adRequestParamsProvider, (Provider2) BackgroundExecutorFactory.create());
        // pendingContextInfoProvider feeds pendingRequestPayloadProvider, which in turn feeds
        // pendingResponseProvider. Each is passed into the next, so these three lines must keep
        // this order.
        pendingContextInfoProvider = DoubleCheck2.provider(PendingContextInfoFactory.create(adLoadEventDispatcherProvider, requestContextProvider));
        pendingRequestPayloadProvider = DoubleCheck2.provider(PendingRequestPayloadFactory.create(adLoadEventDispatcherProvider,
                pendingSignalsProvider, AppComponent.getClockProvider(appComponent), applicationInfoProvider, packageNameProvider,
                RequestPayloadOptionFactory.create(), packageInfoProvider, pendingContextInfoProvider, adSettingsProvider, sessionIdProvider));
        // Needs webViewRendererProvider, webViewPreloaderProvider and
        // pendingRequestPayloadProvider to be set first, which is why it follows them.
        pendingResponseProvider = DoubleCheck2.provider(PendingResponseFactory.create(adLoadEventDispatcherProvider, webViewRendererProvider,
                webViewPreloaderProvider, pendingRequestPayloadProvider, adRequestParamsProvider));
        cookieSetterProvider = CookieSetterFactory.create(requestContextProvider);
        renderInBrowserSetterProvider = RenderInBrowserSetterFactory.create(AppComponent.settingsStoreProvider(appComponent));
        storeSettingHandlerProvider = StoreSettingHandlerFactory.create(adSettingsProvider);
        contentUrlOptOutHandlerProvider = DoubleCheck2.provider(ContentUrlOptOutHandlerFactory.create(adSettingsProvider));
        contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(adSettingsProvider);
        // Handlers keyed by the setting name they apply.
        MapBuilder settingHandlers = MapFactory.builderWithSize(5);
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
        this.componentFactoryProvider = ValueFactory.create(this);
        this.rtbInterstitialAdapterProvider = new RtbInterstitialAdapterFactory(requestContextProvider, componentFactoryProvider);
        this.rtbAdapterRegistryProvider = RtbAdapterRegistryFactory.create(AppComponent.getAdapterListenerLoaderProvider(appComponent));
        rtbRendererProvider = new RtbRendererFactory(adLoadEventDispatcherProvider, AppComponent.getExecutorProvider(appComponent),
                rtbInterstitialAdapterProvider, rtbAdapterRegistryProvider);
        thirdPartyAdapterSourceProvider = new ThirdPartyAdapterSourceFactory(requestContextProvider,
                AppComponent.getClockProvider(appComponent), componentFactoryProvider);
        thirdPartyRendererProvider = ThirdPartyRendererFactory.create(adLoadEventDispatcherProvider,
                AppComponent.getExecutorProvider(appComponent), AppComponent.getAdapterLoaderProvider(appComponent),
                thirdPartyAdapterSourceProvider);
        adManagerSettingsProvider = AdManagerSettingsFactory.create(AppComponent.adManagerConfigProvider(appComponent));
        // Reads adTargetingProvider and eventPingerProvider, both assigned earlier inside other
        // calls.
        this.firstPartyAdLoaderProvider = DoubleCheck2.provider(FirstPartyAdLoaderFactory.create(LoaderOptionFactory.create(),
                requestContextProvider, adRequestParamsProvider, adTargetingProvider, AppComponent.getClockProvider(appComponent),
                AppComponent.firstPartyLoaderConfigProvider(appComponent), eventPingerProvider, adManagerSettingsProvider));
        firstPartyRendererSourceProvider = new FirstPartyRendererSourceFactory(requestContextProvider, AppComponent.getClockProvider(appComponent),
                adRequestParamsProvider, AppComponent.renderingConfigProvider(appComponent), componentFactoryProvider,
                firstPartyAdLoaderProvider);
        this.customRenderCallbackProvider = CustomRenderCallbackFactory.create(customRendererModule);
        this.customAdapterSourceProvider = new CustomAdapterSourceFactory(requestContextProvider, componentFactoryProvider);
        customRendererProvider = new CustomRendererFactory<>(adLoadEventDispatcherProvider, AppComponent.getExecutorProvider(appComponent),
                customRenderCallbackProvider, customAdapterSourceProvider);
        customTabsRendererProvider = new CustomTabsRendererFactory(requestContextProvider, AppComponent.renderingConfigProvider(appComponent),
                componentFactoryProvider, AppComponent.settingsStoreProvider(appComponent));
        this.renderCallbackProvider = RenderCallbackFactory.create(requestInfoModule);
        this.customRendererModuleProvider = CustomRendererModuleFactory.create(customRendererModule);
        this.eventListenerModuleProvider = EventListenerModuleFactory.create(eventListenerModule);
        recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.getNetworkClientProvider(appComponent), renderCallbackProvider,
                customRendererModuleProvider, eventListenerModuleProvider);
        // Renderers keyed by the renderer name they are looked up with.
        MapBuilder renderers = MapFactory.builderWithSize(6);
        renderers.put("RtbRendererInterstitial", rtbRendererProvider);
        renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", firstPartyRendererSourceProvider);
        renderers.put("CustomRenderer", customRendererProvider);
        renderers.put("CustomTabsRenderer", customTabsRendererProvider);
        renderers.put("RecursiveRenderer", recursiveRendererProvider);
        // renderersProvider is assigned inside this call, and the registry is built from the six
        // named renderers.
        rendererRegistryProvider = DoubleCheck2.provider(RendererRegistryFactory.create(renderersProvider = renderers.build()));
        renderPipelineProvider = RenderPipelineFactory.create(adLoadEventDispatcherProvider, renderTrackerProvider, adLoadListenerHubProvider,
                activeViewMonitorProvider, rendererRegistryProvider, (Provider2<Executor>) (Provider2) BackgroundExecutorFactory.create(),
                AppComponent.getScheduledExecutorProvider(appComponent));
        // Combines the pending response, the setting dispatcher and the render pipeline, so all
        // three fields must already be assigned when this runs. getPendingAd reads the value
        // through this provider.
        pendingAdProvider = DoubleCheck2.provider(new PendingAdFactory(adLoadEventDispatcherProvider, pendingResponseProvider,
                settingDispatcherProvider, renderPipelineProvider));
        trackingClickListenersProvider = TrackingClickListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleClickListenersProvider = ModuleClickListenersFactory.create(eventListenerModule);
        adapterOpenListenerProvider = AdapterOpenListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        trackingOpenListenersProvider = TrackingOpenListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleOpenListenersProvider = ModuleOpenListenersFactory.create(eventListenerModule);
        openEventTrackerProvider = DoubleCheck2.provider(OpenEventTrackerFactory.create());
        trackerOpenListenerProvider = new TrackerOpenListenerFactory(openEventTrackerProvider);
        adapterCloseListenerProvider = AdapterCloseListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingCloseListenerProvider = DoubleCheck2.provider(PingCloseListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingCloseListenersProvider = TrackingCloseListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleCloseListenersProvider = ModuleCloseListenersFactory.create(eventListenerModule);
        adapterLeftApplicationListenerProvider = AdapterLeftApplicationListenerFactory.create(adListenerModule, adListenerAdapterProvider);
        pingLeftApplicationListenerProvider = DoubleCheck2.provider(PingLeftApplicationListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingLeftApplicationListenersProvider = TrackingLeftApplicationListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleLeftApplicationListenersProvider = ModuleLeftApplicationListenersFactory.create(eventListenerModule);
        failureListenersProvider = FailureListenersFactory.create(eventListenerModule);
        adapterRevenueListenerProvider = DoubleCheck2.provider(AdapterRevenueListenerFactory.create(adListenerModule, adListenerAdapterProvider));
        pingRevenueListenerProvider = DoubleCheck2.provider(PingRevenueListenerFactory.create(pingEventListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        viewabilityRevenueListenerProvider = DoubleCheck2.provider(ViewabilityRevenueListenerFactory.create(viewabilityListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingRevenueListenersProvider = TrackingRevenueListenersFactory.newFactory(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleRevenueListenersProvider = ModuleRevenueListenersFactory.create(eventListenerModule);
        secondaryRevenueListenersProvider = SecondaryRevenueListenersFactory.create(eventListenerModule);
        uploadRevenueListenerProvider = DoubleCheck2.provider(UploadRevenueListenerFactory.create(signalUploadListenerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        trackingAppEventListenersProvider = TrackingAppEventListenersFactory.create(trackingModule, urlPingerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(eventListenerModule);
        // No single providers and two collection providers. The tracking and module app-event sets
        // are merged into one.
        ProviderSetBuilder appEventListeners = ProviderSetBuilder.builder(0, 2);
        appEventListeners.addCollectionProvider(trackingAppEventListenersProvider);
        appEventListeners.addCollectionProvider(moduleAppEventListenersProvider);
        appEventHubProvider = DoubleCheck2.provider(AppEventHubFactory.create(appEventListenersProvider = appEventListeners.build()));
        overlayListenersProvider = OverlayListenersFactory.create(eventListenerModule);
        rewardListenersProvider = RewardListenersFactory.create(eventListenerModule);
        moduleVideoListenersProvider = ModuleVideoListenersFactory.create(eventListenerModule);
        // No single providers and one collection provider. The video hub sees only the module
        // video listeners.
        ProviderSetBuilder videoListeners = ProviderSetBuilder.builder(0, 1);
        videoListeners.addCollectionProvider(moduleVideoListenersProvider);
        videoEventHubProvider = DoubleCheck2.provider(VideoEventHubFactory.create(videoListenersProvider = videoListeners.build()));
        metadataListenersProvider = MetadataListenersFactory.create(eventListenerModule);
        visibilityListenersProvider = VisibilityListenersFactory.create(eventListenerModule);
    }

    /**
     * These static accessors return the provider itself, not its value. The return type is raw, so
     * callers cast to the element type. Each field is assigned in the constructor and is only null
     * if read before construction ends.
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
     * Builds a per-request component on top of this one. Both modules are checked for null before
     * the component is constructed, so a null module fails here rather than later inside the
     * request graph.
     */
    @Override
    public final AbstractConfigHolder create(AdContext adLoadModule, AdWebViewHolder adLoadParamsModule) {
        Preconditions.checkNotNull(adLoadModule);
        Preconditions.checkNotNull(adLoadParamsModule);
        return new ComponentImpl(this, adLoadModule, adLoadParamsModule);
    }

    @Override
    public final ListenerSetBroadcaster getConfig() {
        return adLoadListenerHubProvider.get();
    }

    @Override
    public final ListenableFuture<AdRenderer> getListeners() {
        return pendingAdProvider.get();
    }

    /**
     * Delegates to the main constructor with the same modules. The marker argument takes no part
     * in the wiring.
     */
    public AdRenderingComponent(AppComponent appComponent, SetModule eventListenerModule,
            AdViewModule adViewModule, AdConfigModule adConfigModule, RequestInfoModule requestInfoModule,
            TrackingModule trackingModule, AdListenerModule adListenerModule, ReportingModule reportingModule,
            CustomRendererModule customRendererModule, ComponentMarker marker) {
        this(appComponent, eventListenerModule, adViewModule, adConfigModule, requestInfoModule, trackingModule,
                adListenerModule, reportingModule, customRendererModule);
    }
}
