/*
 * Builds one ad's object graph and hands out its parts. The constructor creates providers in
 * dependency order: the ad's config and reporting, a scheduler, and emitters for impressions,
 * clicks, lifecycle, load, revenue, failure, overlay, image sources, visibility, app events and
 * metadata. Each emitter sits over a listener set drawn from renderingComponent's sets, from
 * listeners built here over the scheduler or the event reporter, and from listeners tied to
 * webViewHolder. The getters then read those providers, and several return one provider's object
 * under two or three names. getListener and getAdEventEmitters build a new holder per call, and
 * getAdViewRenderer runs AdLoaderFactory.create and its field setters on every call.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import app.ads.core.ImageSource;
import ads.client.OnAdMetadataChangedListenerStub;
import ads.signals.internal.OverlayLifecycleListener;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ComponentImpl extends AbstractConfigHolder {
    public final AdRenderingComponent renderingComponent;
    /**
     * Assigned by its field initializer, which runs right after super() and before the constructor
     * body, so it is ready when OverlayListenerModuleFactory receives it.
     */
    public OverlayListenerModule overlayListenerModule = new OverlayListenerModule();
    /**
     * webViewHolder and adContext are kept past the constructor because getAdViewRenderer passes
     * them straight to ProvidesNonNullFactory, ConsentCallbackFactory, StorageProviderFactory,
     * AdRequestInfoFactory and StringProvider.
     */
    public AdWebViewHolder webViewHolder;
    public AdContext adContext;
    /**
     * Both modules are new for each component; metadataModule reaches only the metadata stub
     * provider and signalModule only the signal collector provider.
     */
    public MetadataModule metadataModule;
    public SignalModule signalModule;
    public Provider2<SessionManager> sessionManagerProvider;
    public Provider2<AdResponse> adRequestInfoProvider;
    public Provider2<JSONObject> adJsonProvider;
    public Provider2<AdServerConfig> adServerConfigProvider;
    public Provider2<ConfigStore> configStoreProvider;
    public Provider2<TrackingConfig> trackingConfigProvider;
    public Provider2<AdEventReporter> adEventReporterProvider;
    /**
     * The reporter sets for impressions, clicks, overlay and app events hold listeners built over
     * adEventReporterProvider; each is merged into the matching wider set that the emitter reads.
     */
    public Provider2<Set<ValueExecutor<ImpressionListener>>> reporterImpressionListenersProvider;
    public Provider2<Set<ValueExecutor<ImpressionListener>>> impressionListenersProvider;
    public Provider2<DependencySet> impressionEmitterProvider;
    /** The impression emitter's listeners but the scheduler, as the lifecycle callbacks the ad's loaders add its adapter to. */
    public Provider2<SignalCollector> lifecycleCallbacksProvider;
    public Provider2<RenderRequest> adTargetingProvider;
    public Provider2<Scheduler> schedulerProvider;
    public Provider2<ValueExecutor<LifecycleListener>> schedulerLifecycleListenerProvider;
    public Provider2<ValueExecutor<AdClickListener>> schedulerClickListenerProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> reporterClickListenersProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> clickListenersProvider;
    public Provider2<AdClickBroadcaster> clickEmitterProvider;
    public Provider2<ClickTracker> clickTrackerProvider;
    public Provider2<Set<ValueExecutor<LifecycleListener>>> viewLifecycleListenersProvider;
    public Provider2<ServiceToggle> adViewBinderProvider;
    public Provider2<View> adViewProvider;
    public Provider2<ViewStateMonitor> viewStateMonitorProvider;
    public Provider2<ValueExecutor<LifecycleListener>> viewStateLifecycleListenerProvider;
    public Provider2<Set<ValueExecutor<LifecycleListener>>> lifecycleListenersProvider;
    public Provider2<AdEventNotifier> lifecycleEmitterProvider;
    public Provider2<ValueExecutor<AdLoadListener>> schedulerLoadListenerProvider;
    public Provider2<Set<ValueExecutor<AdLoadListener>>> loadListenersProvider;
    public Provider2<AdLoadedBroadcaster> loadEmitterProvider;
    public Provider2<RevenueTracker> revenueTrackerProvider;
    public Provider2<ValueExecutor<RevenueListener>> revenueTrackerListenerProvider;
    public Provider2<Set<ValueExecutor<RevenueListener>>> revenueListenersProvider;
    public Provider2<RevenueEmitter> revenueEmitterProvider;
    public Provider2<ValueExecutor<FailureListener>> schedulerFailureListenerProvider;
    public Provider2<AdWebView3> webViewHandleProvider;
    public Provider2<AdViewRenderer2> webViewMonitorProvider;
    public Provider2<ValueExecutor<FailureListener>> webViewFailureListenerProvider;
    public Provider2<ValueExecutor<FailureListener>> viewFailureListenerProvider;
    public Provider2<Set<ValueExecutor<FailureListener>>> failureListenersProvider;
    public Provider2<FailureEmitter> failureEmitterProvider;
    public Provider2<LifecycleTracker> lifecycleTrackerProvider;
    public Provider2<ValueExecutor<OverlayLifecycleListener>> trackerOverlayListenerProvider;
    public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> reporterOverlayListenersProvider;
    public Provider2<ValueExecutor<OverlayLifecycleListener>> webViewOverlayListenerProvider;
    public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> overlayListenersProvider;
    public Provider2<LifecycleListenerSet> overlayLifecycleEmitterProvider;
    public Provider2<Set<ValueExecutor<ImageSource>>> imageSourcesProvider;
    public Provider2<ImageSourceEmitter> imageSourceEmitterProvider;
    public Provider2<ImpressionTracker> impressionTrackerProvider;
    public Provider2<Set<ValueExecutor<VisibilityListener>>> trackerVisibilityListenersProvider;
    public Provider2<Set<ValueExecutor<VisibilityListener>>> visibilityListenersProvider;
    public Provider2<VisibilityEmitter> visibilityEmitterProvider;
    public Provider2<AdDisplayMonitor> adDisplayMonitorProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> reporterAppEventListenersProvider;
    public Provider2<Set<ValueExecutor<AppEventListener>>> appEventListenersProvider;
    public Provider2<AppEventEmitter> appEventEmitterProvider;
    /**
     * This is ads.signals.internal.SignalCollector, a different type from the ads.client
     * SignalCollector of lifecycleCallbacksProvider, though both come from overloads of
     * SignalCollectorFactory.create.
     */
    public Provider2<ads.signals.internal.SignalCollector> signalCollectorProvider;
    public Provider2<OnAdMetadataChangedListenerStub> metadataListenerStubProvider;
    public Provider2<ValueExecutor<MetadataListener>> viewMetadataListenerProvider;
    public Provider2<Set<ValueExecutor<MetadataListener>>> metadataListenersProvider;
    public Provider2<MetadataEmitter> metadataEmitterProvider;
    public Provider2<AdPresenter> adPresenterProvider;
    /**
     * The component's listener groups as the typed sets its loaders and its AdListenerAdapter take
     * (BaseComponent): the lifecycle group as the ad event notifier, the load group as the close
     * listeners, the app-event group as the app event sinks, the parent's video listeners as the
     * video event notifier.
     */
    public Provider2<ListenerSet> closeListenersProvider;
    public Provider2<AdCallbackSet> appEventSinksProvider;
    public Provider2<AdListenerBroadcaster> videoEventNotifierProvider;

    /**
     * Each assignment must come after every field it passes on. Factories keep the reference they
     * are given at create time, as AdPreloaderFactory and AdEventReporterFactory do, so reading a field
     * before its own assignment hands them null.
     */
    public ComponentImpl(AdRenderingComponent renderingComponent, AdContext adContext, AdWebViewHolder webViewHolder) {
        super();
        this.renderingComponent = renderingComponent;
        this.webViewHolder = webViewHolder;
        this.adContext = adContext;
        this.metadataModule = new MetadataModule();
        this.signalModule = new SignalModule();
        // The session manager wraps the app component's signal bridge provider; it is paired with
        // the server config into trackingConfigProvider and is also passed to the event reporter.
        this.sessionManagerProvider = DoubleCheck2.provider(SubjectHolderFactory.create(AppComponent.getSignalBridgeProvider(this.renderingComponent.appComponent)));
        // adRequestInfoProvider is left without DoubleCheck2, like adTargetingProvider;
        // getAdViewRenderer reads the same adContext through AdRequestInfoFactory.provide instead
        // of through this provider.
        this.adRequestInfoProvider = AdRequestInfoFactory.create(adContext);
        this.adJsonProvider = DoubleCheck2.provider(AdJsonFactory.create(this.adRequestInfoProvider));
        // Server config combines the request info, the app's environment info, the ad JSON and
        // ConfigDefaultsFactory's defaults; configStoreProvider and trackingConfigProvider both
        // read it.
        this.adServerConfigProvider = DoubleCheck2.provider(AdServerConfigFactory.create(this.adRequestInfoProvider, AppComponent.getEnvironmentInfoProvider(this.renderingComponent.appComponent), this.adJsonProvider, ConfigDefaultsFactory.create()));
        this.configStoreProvider = DoubleCheck2.provider(ConfigStoreFactory.create(AdRenderingComponent.getAdContextProvider(this.renderingComponent), this.adServerConfigProvider));
        // PairedProviderFactory takes raw Provider2 values, hence the casts; the server config
        // comes first and the session manager second.
        this.trackingConfigProvider = DoubleCheck2.provider(PairedProviderFactory.create((Provider2) this.adServerConfigProvider, (Provider2) this.sessionManagerProvider));
        // AdEventReporterFactory.get() builds a new AdEventReporter on every call. The reporter listener
        // sets below and AdPresenter share a reporter only through this DoubleCheck2 wrapper; the
        // bare factory would give a new reporter on each get().
        this.adEventReporterProvider = DoubleCheck2.provider(AdEventReporterFactory.create(this.sessionManagerProvider, this.configStoreProvider, AppComponent.getExecutorProvider(this.renderingComponent.appComponent), this.trackingConfigProvider, AppComponent.getStoreProvider(this.renderingComponent.appComponent)));
        // Each reporter listener set here and below gets its own ExecutorFactory.create() along
        // with the shared reporter and ad JSON providers.
        this.reporterImpressionListenersProvider = DoubleCheck2.provider(ReporterImpressionListenersFactory.create(this.adEventReporterProvider, (Provider2) ExecutorFactory.create(), this.adJsonProvider));
        this.adTargetingProvider = StorageProviderFactory.create(adContext);
        // The scheduler reads the targeting storage, the request info and renderingComponent's
        // event pinger, which the revenue tracker also uses.
        this.schedulerProvider = DoubleCheck2.provider(ProviderTripleFactory.create(this.adTargetingProvider, this.adRequestInfoProvider, this.renderingComponent.eventPingerProvider));
        // builder takes the number of addProvider calls, then the number of addCollectionProvider
        // calls that follow, here 0 and 3; every builder in this constructor keeps that match, so
        // keep the counts in step when adding listeners.
        ProviderSetBuilder impressionSetBuilder = ProviderSetBuilder.builder(0, 3);
        impressionSetBuilder.addCollectionProvider(this.renderingComponent.trackingImpressionListenersProvider);
        impressionSetBuilder.addCollectionProvider(AdRenderingComponent.getVisibilityListenersProvider(this.renderingComponent));
        impressionSetBuilder.addCollectionProvider(this.reporterImpressionListenersProvider);
        // These sets' listeners are also the ad's lifecycle callbacks (the renderer's, which the
        // loaders add the adapter to), as the first commit hands the renderer the emitter over
        // them; the scheduler, whose impression pings the response's impression urls, hears only
        // the impression.
        Provider2 lifecycleCallbacks = impressionSetBuilder.build();
        this.lifecycleCallbacksProvider = DoubleCheck2.provider(SignalCollectorFactory.create(lifecycleCallbacks));
        // DispatcherProvider.create is called with the scheduler and a fresh
        // ExecutorFactory.create() five times, once each for the impression, lifecycle, click,
        // load and failure sets.
        ProviderSetBuilder schedulerSetBuilder = ProviderSetBuilder.builder(1, 1);
        schedulerSetBuilder.addCollectionProvider(lifecycleCallbacks);
        schedulerSetBuilder.addProvider(DispatcherProvider.create(this.schedulerProvider, (Provider2) ExecutorFactory.create()));
        this.impressionListenersProvider = schedulerSetBuilder.build();
        // The impression emitter has to exist before the opened-listener set and the impression
        // tracker read it further down; the presenter and getListener take it as well.
        this.impressionEmitterProvider = DoubleCheck2.provider(DependencySetFactory.create(this.impressionListenersProvider));
        this.schedulerLifecycleListenerProvider = DispatcherProvider.create(this.schedulerProvider, (Provider2) ExecutorFactory.create());
        this.schedulerClickListenerProvider = DispatcherProvider.create(this.schedulerProvider, (Provider2) ExecutorFactory.create());
        this.reporterClickListenersProvider = DoubleCheck2.provider(ReporterClickListenersFactory.create(this.adEventReporterProvider, (Provider2) ExecutorFactory.create(), this.adJsonProvider));
        // Click set: three single listeners and three sets, with the scheduler's and the
        // reporter's added after renderingComponent's.
        ProviderSetBuilder clickSetBuilder = ProviderSetBuilder.builder(3, 3);
        clickSetBuilder.addProvider(AdRenderingComponent.getAdapterLeftApplicationListenerProvider(this.renderingComponent));
        clickSetBuilder.addProvider(AdRenderingComponent.getPingLeftApplicationListenerProvider(this.renderingComponent));
        clickSetBuilder.addCollectionProvider(AdRenderingComponent.getModuleClickListenersProvider(this.renderingComponent));
        clickSetBuilder.addCollectionProvider(AdRenderingComponent.getTrackingClickListenersProvider(this.renderingComponent));
        clickSetBuilder.addProvider(this.schedulerClickListenerProvider);
        clickSetBuilder.addCollectionProvider(this.reporterClickListenersProvider);
        this.clickListenersProvider = clickSetBuilder.build();
        this.clickEmitterProvider = DoubleCheck2.provider(SetBindingFactory.create(this.clickListenersProvider));
        // The click tracker wraps the click emitter, and viewLifecycleListenersProvider wraps that
        // tracker, so the lifecycle set built below needs the click graph complete first.
        this.clickTrackerProvider = DoubleCheck2.provider(ClickTrackerFactory.create(this.clickEmitterProvider, this.adRequestInfoProvider));
        this.viewLifecycleListenersProvider = ViewLifecycleListenersFactory.create(webViewHolder, this.clickTrackerProvider);
        // ServiceToggleFactory, built over webViewHolder, the ad context and the request params,
        // feeds only the view state monitor.
        this.adViewBinderProvider = ServiceToggleFactory.create(webViewHolder, AdRenderingComponent.getAdContextProvider(this.renderingComponent), AdRenderingComponent.getAdRequestParamsProvider(this.renderingComponent));
        this.adViewProvider = DelegatingFactory.create(webViewHolder);
        // The view state monitor reads the binder, the ad context, the app's ad size info, the
        // view from webViewHolder and ConstantIntSupplier; the lifecycle set and getAdViewRenderer
        // both use it.
        this.viewStateMonitorProvider = DoubleCheck2.provider(ViewStateMonitorFactory.create(this.adViewBinderProvider, AdRenderingComponent.getAdContextProvider(this.renderingComponent), AppComponent.getAdSizeInfoProvider(this.renderingComponent.appComponent), this.adViewProvider, ConstantIntSupplier.getInstance()));
        this.viewStateLifecycleListenerProvider = ViewStateLifecycleListenerFactory.create(webViewHolder, this.viewStateMonitorProvider, (Provider2) ExecutorFactory.create());
        // 4 singles and 4 sets. Listeners tied to webViewHolder join the ones from
        // renderingComponent and the scheduler; an ad whose impression counts on opening makes it
        // then (AdOpenedListener over the impression emitter, as AppComponentImpl's open set has).
        ProviderSetBuilder lifecycleSetBuilder = ProviderSetBuilder.builder(4, 4);
        lifecycleSetBuilder.addProvider(AdRenderingComponent.getTrackerOpenListenerProvider(this.renderingComponent));
        lifecycleSetBuilder.addCollectionProvider(AdRenderingComponent.getModuleOpenListenersProvider(this.renderingComponent));
        lifecycleSetBuilder.addCollectionProvider(AdRenderingComponent.getTrackingOpenListenersProvider(this.renderingComponent));
        lifecycleSetBuilder.addProvider(AdRenderingComponent.getAdapterOpenListenerProvider(this.renderingComponent));
        lifecycleSetBuilder.addProvider(this.schedulerLifecycleListenerProvider);
        lifecycleSetBuilder.addCollectionProvider(this.viewLifecycleListenersProvider);
        lifecycleSetBuilder.addProvider(this.viewStateLifecycleListenerProvider);
        lifecycleSetBuilder.addCollectionProvider(SetProviderFactory2.create(webViewHolder, AdOpenedListenerFactory.create(this.impressionEmitterProvider, this.adRequestInfoProvider)));
        this.lifecycleListenersProvider = lifecycleSetBuilder.build();
        // The lifecycle emitter also feeds lifecycleTrackerProvider, getListener's
        // StatusCallbackAdapter and the presenter, and adEventNotifier and getLifecycleEmitter
        // return it.
        this.lifecycleEmitterProvider = DoubleCheck2.provider(AdEventNotifierFactory.create((Provider2) this.lifecycleListenersProvider));
        this.schedulerLoadListenerProvider = DispatcherProvider.create(this.schedulerProvider, (Provider2) ExecutorFactory.create());
        // Load set: three singles (renderingComponent's two and the scheduler's) and two sets;
        // closeListenersProvider is built over this same provider.
        ProviderSetBuilder loadSetBuilder = ProviderSetBuilder.builder(3, 2);
        loadSetBuilder.addProvider(AdRenderingComponent.getAdapterCloseListenerProvider(this.renderingComponent));
        loadSetBuilder.addProvider(AdRenderingComponent.getPingCloseListenerProvider(this.renderingComponent));
        loadSetBuilder.addCollectionProvider(AdRenderingComponent.getModuleCloseListenersProvider(this.renderingComponent));
        loadSetBuilder.addCollectionProvider(AdRenderingComponent.getTrackingCloseListenersProvider(this.renderingComponent));
        loadSetBuilder.addProvider(this.schedulerLoadListenerProvider);
        this.loadListenersProvider = loadSetBuilder.build();
        // The load emitter goes to the presenter, getListener, getAdEventEmitters and
        // getLoadEmitter, and to each renderer as its logger.
        this.loadEmitterProvider = DoubleCheck2.provider(AdLoadEmitterProvider.create(this.loadListenersProvider));
        // Built with new MetadataDispatcherFactory rather than a create method; listeners()
        // returns its object.
        this.closeListenersProvider = DoubleCheck2.provider(new MetadataDispatcherFactory((Provider2) this.loadListenersProvider));
        this.revenueTrackerProvider = DoubleCheck2.provider(RevenueTrackerFactory.create(this.adRequestInfoProvider, this.renderingComponent.eventPingerProvider));
        this.revenueTrackerListenerProvider = RevenueTrackerListenerFactory.create(this.revenueTrackerProvider, (Provider2) ExecutorFactory.create());
        // Revenue set: renderingComponent's getFailureListenersProvider set plus the revenue
        // tracker's listener, the tracker being built over the request info and the event pinger.
        ProviderSetBuilder revenueSetBuilder = ProviderSetBuilder.builder(1, 1);
        revenueSetBuilder.addCollectionProvider(AdRenderingComponent.getFailureListenersProvider(this.renderingComponent));
        revenueSetBuilder.addProvider(this.revenueTrackerListenerProvider);
        this.revenueListenersProvider = revenueSetBuilder.build();
        this.revenueEmitterProvider = DoubleCheck2.provider(RevenueEmitterFactory.create(this.revenueListenersProvider));
        this.schedulerFailureListenerProvider = DispatcherProvider.create(this.schedulerProvider, (Provider2) ExecutorFactory.create());
        // An ObjectProvider over webViewHolder; only the webview monitor reads this handle
        // provider.
        this.webViewHandleProvider = ObjectProvider.create(webViewHolder);
        // The webview monitor reads the ad context, the webview handle, the request info, the ad
        // size info and ConstantIntSupplier; the failure and overlay sets each get a listener over
        // it.
        this.webViewMonitorProvider = DoubleCheck2.provider(ServiceFactory12.create(AdRenderingComponent.getAdContextProvider(this.renderingComponent), this.webViewHandleProvider, this.adRequestInfoProvider, AppComponent.getAdSizeInfoProvider(this.renderingComponent.appComponent), ConstantIntSupplier.getInstance()));
        this.webViewFailureListenerProvider = WebViewFailureListenerFactory.create(webViewHolder, this.webViewMonitorProvider);
        this.viewFailureListenerProvider = AdServiceProviderFactory.create(webViewHolder, AdRenderingComponent.getAdContextProvider(this.renderingComponent), AppComponent.getAdSizeInfoProvider(this.renderingComponent.appComponent), this.adRequestInfoProvider, AdRenderingComponent.getAdRequestParamsProvider(this.renderingComponent));
        // Failure set: seven singles and three sets; renderingComponent contributes its
        // revenue-named listener getters here, followed by the scheduler, webview and view
        // listeners.
        ProviderSetBuilder failureSetBuilder = ProviderSetBuilder.builder(7, 3);
        failureSetBuilder.addProvider(AdRenderingComponent.getAdapterRevenueListenerProvider(this.renderingComponent));
        failureSetBuilder.addProvider(AdRenderingComponent.getPingRevenueListenerProvider(this.renderingComponent));
        failureSetBuilder.addProvider(AdRenderingComponent.getViewabilityRevenueListenerProvider(this.renderingComponent));
        failureSetBuilder.addCollectionProvider(AdRenderingComponent.getTrackingRevenueListenersProvider(this.renderingComponent));
        failureSetBuilder.addCollectionProvider(AdRenderingComponent.getModuleRevenueListenersProvider(this.renderingComponent));
        failureSetBuilder.addCollectionProvider(AdRenderingComponent.getSecondaryRevenueListenersProvider(this.renderingComponent));
        failureSetBuilder.addProvider(AdRenderingComponent.getUploadRevenueListenerProvider(this.renderingComponent));
        failureSetBuilder.addProvider(this.schedulerFailureListenerProvider);
        failureSetBuilder.addProvider(this.webViewFailureListenerProvider);
        failureSetBuilder.addProvider(this.viewFailureListenerProvider);
        this.failureListenersProvider = failureSetBuilder.build();
        // The failure emitter is read only by getAdEventEmitters.
        this.failureEmitterProvider = DoubleCheck2.provider(FailureEmitterFactory.create(this.failureListenersProvider));
        // The lifecycle tracker wraps the lifecycle emitter, and the overlay set gets a listener
        // over this tracker, so the lifecycle emitter must be built before the overlay set.
        this.lifecycleTrackerProvider = DoubleCheck2.provider(LifecycleTrackerFactory.create(this.lifecycleEmitterProvider));
        this.trackerOverlayListenerProvider = OverlayListenerModuleFactory.create(this.overlayListenerModule, this.lifecycleTrackerProvider);
        this.reporterOverlayListenersProvider = DoubleCheck2.provider(ReporterOverlayListenersFactory.create(this.adEventReporterProvider, (Provider2) ExecutorFactory.create(), this.adJsonProvider));
        // The webview overlay listener shares the webview monitor with the webview failure
        // listener.
        this.webViewOverlayListenerProvider = RendererOverlayListenerFactory.create(webViewHolder, this.webViewMonitorProvider);
        // Overlay set: renderingComponent's and the reporter's sets plus the tracker and webview
        // listeners; its emitter backs getPrimaryConfig, lifecycleListenerSet,
        // getOverlayLifecycleEmitter, the display monitor and the presenter, among others.
        ProviderSetBuilder overlaySetBuilder = ProviderSetBuilder.builder(2, 2);
        overlaySetBuilder.addCollectionProvider(AdRenderingComponent.getOverlayListenersProvider(this.renderingComponent));
        overlaySetBuilder.addProvider(this.trackerOverlayListenerProvider);
        overlaySetBuilder.addCollectionProvider(this.reporterOverlayListenersProvider);
        overlaySetBuilder.addProvider(this.webViewOverlayListenerProvider);
        this.overlayListenersProvider = overlaySetBuilder.build();
        this.overlayLifecycleEmitterProvider = DoubleCheck2.provider(OverlayListenersFactory.create(this.overlayListenersProvider));
        // The image source set holds only renderingComponent's reward listeners set.
        ProviderSetBuilder imageSetBuilder = ProviderSetBuilder.builder(0, 1);
        imageSetBuilder.addCollectionProvider(AdRenderingComponent.getRewardListenersProvider(this.renderingComponent));
        this.imageSourcesProvider = imageSetBuilder.build();
        // This emitter is read only by getAdEventEmitters.
        this.imageSourceEmitterProvider = DoubleCheck2.provider(ImageSourceEmitterFactory.create(this.imageSourcesProvider));
        // Visibility path: the impression tracker wraps the impression emitter and supplies the
        // only visibility listener set, and the display monitor combines the visibility emitter
        // with the overlay emitter.
        this.impressionTrackerProvider = DoubleCheck2.provider(ImpressionTrackerFactory.create(this.impressionEmitterProvider));
        this.trackerVisibilityListenersProvider = TrackerVisibilityListenersFactory.create(this.impressionTrackerProvider);
        ProviderSetBuilder visibilitySetBuilder = ProviderSetBuilder.builder(0, 1);
        visibilitySetBuilder.addCollectionProvider(this.trackerVisibilityListenersProvider);
        this.visibilityListenersProvider = visibilitySetBuilder.build();
        this.visibilityEmitterProvider = DoubleCheck2.provider(VisibilityEmitterFactory.create(this.visibilityListenersProvider));
        this.adDisplayMonitorProvider = DoubleCheck2.provider(AdDisplayMonitorFactory.create(this.overlayLifecycleEmitterProvider, this.visibilityEmitterProvider));
        this.reporterAppEventListenersProvider = DoubleCheck2.provider(ReporterAppEventListenersFactory.create(this.adEventReporterProvider, (Provider2) ExecutorFactory.create(), this.adJsonProvider));
        // The app-event set merges renderingComponent's listeners with the reporter's; both the
        // app event emitter and appEventSinksProvider read this one provider.
        ProviderSetBuilder appEventSetBuilder = ProviderSetBuilder.builder(0, 2);
        appEventSetBuilder.addCollectionProvider(this.renderingComponent.appEventListenersProvider);
        appEventSetBuilder.addCollectionProvider(this.reporterAppEventListenersProvider);
        this.appEventListenersProvider = appEventSetBuilder.build();
        // The app event emitter also takes the ad context and the request info, which
        // appEventSinksProvider does not.
        this.appEventEmitterProvider = DoubleCheck2.provider(AppEventEmitterFactory.create(AdRenderingComponent.getAdContextProvider(this.renderingComponent), this.appEventListenersProvider, this.adRequestInfoProvider));
        this.appEventSinksProvider = DoubleCheck2.provider(AppEventDispatcherFactory.create((Provider2) this.appEventListenersProvider));
        // The video notifier uses only renderingComponent's module video listeners, cast to a raw
        // Provider2; no listener from this component joins it.
        this.videoEventNotifierProvider = DoubleCheck2.provider(AdListenerBroadcasterFactory.create((Provider2) this.renderingComponent.moduleVideoListenersProvider));
        // Signal collector inputs are signalModule, the ad context, the environment info, the
        // request info and the app's client config; the metadata stub and the presenter read it.
        this.signalCollectorProvider = DoubleCheck2.provider(SignalCollectorFactory.create(this.signalModule, AdRenderingComponent.getAdContextProvider(this.renderingComponent), AppComponent.getEnvironmentInfoProvider(this.renderingComponent.appComponent), this.adRequestInfoProvider, AppComponent.getClientConfigProvider(this.renderingComponent.appComponent)));
        // The metadata stub reads the signal collector, so the collector is built first.
        this.metadataListenerStubProvider = DoubleCheck2.provider(MetadataListenerStubFactory.create(this.metadataModule, AdRenderingComponent.getAdContextProvider(this.renderingComponent), this.signalCollectorProvider));
        // The view's metadata listener runs on the app component's executor and joins
        // renderingComponent's metadata set.
        this.viewMetadataListenerProvider = ViewMetadataListenerFactory.create(webViewHolder, AppComponent.getExecutorProvider(this.renderingComponent.appComponent));
        ProviderSetBuilder metadataSetBuilder = ProviderSetBuilder.builder(1, 1);
        metadataSetBuilder.addCollectionProvider(AdRenderingComponent.getMetadataListenersProvider(this.renderingComponent));
        metadataSetBuilder.addProvider(this.viewMetadataListenerProvider);
        this.metadataListenersProvider = metadataSetBuilder.build();
        this.metadataEmitterProvider = DoubleCheck2.provider(MetadataEmitterFactory.create(this.metadataListenersProvider));
        // The presenter comes last because it takes nine providers assigned above, with four more
        // from renderingComponent and the app component.
        this.adPresenterProvider = DoubleCheck2.provider(AdPresenterFactory.create(this.loadEmitterProvider, this.lifecycleEmitterProvider, AdRenderingComponent.getAdTargetingProvider(this.renderingComponent), this.overlayLifecycleEmitterProvider, AdRenderingComponent.getVideoEventHubProvider(this.renderingComponent), AppComponent.getExecutorProvider(this.renderingComponent.appComponent), this.appEventEmitterProvider, this.adEventReporterProvider, this.metadataListenerStubProvider, this.impressionEmitterProvider, this.signalCollectorProvider, AdRenderingComponent.getAdRequestParamsProvider(this.renderingComponent), this.metadataEmitterProvider));
    }

    /**
     * The marker argument is unused; this only delegates to the three-argument constructor.
     */
    public ComponentImpl(AdRenderingComponent renderingComponent, AdContext adContext, AdWebViewHolder webViewHolder, BuilderMarker marker) {
        this(renderingComponent, adContext, webViewHolder);
    }

    /** The overlay's lifecycle listeners, the holder's primary set. */
    @Override
    public final LifecycleListenerSet getPrimaryConfig() {
        // Same provider as lifecycleListenerSet and getOverlayLifecycleEmitter, so all three
        // return whatever its get gives.
        return this.overlayLifecycleEmitterProvider.get();
    }

    /**
     * The holder's four getters stand in the order of the component's own: primary is the overlay
     * emitter, secondary the presenter, request the renderer, session the display monitor.
     */
    @Override
    public final SecondaryConfig getSecondaryConfig() {
        // Reads the same provider as getAdPresenter.
        return this.adPresenterProvider.get();
    }

    /**
     * Same provider as getAdDisplayMonitor.
     */
    @Override
    public final AdDisplayMonitor getSessionConfig() {
        return this.adDisplayMonitorProvider.get();
    }

    /** The ad the component yields: the interstitial getAdViewRenderer builds. */
    @Override
    public final AdRenderer getRequestConfig() {
        // Nothing here keeps the renderer, so this method, ad() and getAdViewRenderer each run the
        // full build again.
        return getAdViewRenderer();
    }

    /**
     * The listener the adapter's events reach the component through (AdRequestHandler sets it on the
     * adapter's listener); a new one on each call, over the component's emitters. As the rewarded
     * graph's (AppComponentImpl.ad()), it hands a rewarded video's reward, start and completion to a
     * StatusCallbackAdapter over the ad's event notifier and response, and a failed show to the
     * request's show failure listeners.
     */
    @Override
    public final AdListenerAdapter getListener() {
        // The PlaybackCallbackAdapter gets nine arguments in a fixed order. The lifecycle emitter
        // is read twice, once directly and once inside the StatusCallbackAdapter, whose
        // ValueExecutor runs on Singletons.directExecutor. The ImpressionBroadcaster is built per
        // call over renderingComponent's error callbacks.
        return new PlaybackCallbackAdapter(this.clickEmitterProvider.get(), this.impressionEmitterProvider.get(), this.lifecycleEmitterProvider.get(),
                this.loadEmitterProvider.get(), new ImpressionBroadcaster(this.renderingComponent.eventListenerModuleProvider.get().getErrorCallbacks()),
                this.appEventSinksProvider.get(), this.videoEventNotifierProvider.get(), this.overlayLifecycleEmitterProvider.get(),
                new ListenerSet(Collections.singleton(new ValueExecutor<>(
                        new StatusCallbackAdapter(this.lifecycleEmitterProvider.get(), this.adRequestInfoProvider.get()), Singletons.directExecutor))));
    }

    /** The lifecycle callbacks the ad's loaders add its adapter to. */
    @Override
    public final SignalCollector signalCollector() {
        // getAdViewRenderer reads this same provider twice, once for the AdLoaderFactory.create
        // argument and once for setStore.
        return this.lifecycleCallbacksProvider.get();
    }

    /**
     * Same provider as getLifecycleEmitter.
     */
    @Override
    public final AdEventNotifier adEventNotifier() {
        return this.lifecycleEmitterProvider.get();
    }

    /**
     * Same provider as getClickEmitter.
     */
    @Override
    public final AdClickBroadcaster adClickBroadcaster() {
        return this.clickEmitterProvider.get();
    }

    @Override
    public final LifecycleListenerSet lifecycleListenerSet() {
        return this.overlayLifecycleEmitterProvider.get();
    }

    /**
     * The close listeners provider is built over the load listener set, the same set the load
     * emitter reads.
     */
    @Override
    public final ListenerSet listeners() {
        return this.closeListenersProvider.get();
    }

    /** The ad the loaders return (RtbInterstitialLoader, AdapterLoader3/4), as getRequestConfig gives it. */
    @Override
    public final Object ad() {
        // Typed Object, though the value is getAdViewRenderer's AdRenderer.
        return getAdViewRenderer();
    }

    @Override
    public final LifecycleListenerSet getOverlayLifecycleEmitter() {
        return this.overlayLifecycleEmitterProvider.get();
    }

    /**
     * This emitter's set includes the scheduler's listener, unlike the lifecycle callbacks that
     * signalCollector returns.
     */
    @Override
    public final DependencySet getImpressionEmitter() {
        return this.impressionEmitterProvider.get();
    }

    @Override
    public final AdEventNotifier getLifecycleEmitter() {
        return this.lifecycleEmitterProvider.get();
    }

    @Override
    public final AdLoadedBroadcaster getLoadEmitter() {
        return this.loadEmitterProvider.get();
    }

    @Override
    public final AdClickBroadcaster getClickEmitter() {
        return this.clickEmitterProvider.get();
    }

    /**
     * AdEventEmitters takes seven values in this order: load, click, lifecycle, failure, video
     * hub, overlay and image source.
     */
    @Override
    public final AdEventEmitters getAdEventEmitters() {
        // Builds a new AdEventEmitters holder on every call. The playback controller is fetched
        // from renderingComponent each time and cast to VideoEventHub.
        return new AdEventEmitters(this.loadEmitterProvider.get(), this.clickEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.failureEmitterProvider.get(), (VideoEventHub) AdRenderingComponent.getVideoEventHubProvider(this.renderingComponent).get(), this.overlayLifecycleEmitterProvider.get(), this.imageSourceEmitterProvider.get());
    }

    @Override
    public final RevenueEmitter getRevenueEmitter() {
        return this.revenueEmitterProvider.get();
    }

    @Override
    public final AdPresenter getAdPresenter() {
        return this.adPresenterProvider.get();
    }

    @Override
    public final AdRenderer getAdViewRenderer() {
        // The renderer gets the ad context as an android Context, the lifecycle callbacks, a
        // DispatchingListener over one ProvidesNonNullFactory listener for the view state monitor,
        // the consent callback, the lifecycle tracker and the app's blocked impression reporter.
        AdRenderer renderer = AdLoaderFactory.create((Context) AdRenderingComponent.getAdContextProvider(this.renderingComponent).get(), this.lifecycleCallbacksProvider.get(),
                new DispatchingListener(Collections.singleton(ProvidesNonNullFactory.provide(this.webViewHolder, this.viewStateMonitorProvider.get()))), ConsentCallbackFactory.provide(this.webViewHolder),
                this.lifecycleTrackerProvider.get(), (BlockedImpressionReporter) AppComponent.getBlockedImpressionReporterProvider(this.renderingComponent.appComponent).get());
        // FieldInjector then sets five fields on what AdLoaderFactory.create returned:
        // StorageProviderFactory's value, the request info and a StringProvider string taken from
        // adContext directly, the lifecycle callbacks as the store and the load emitter as the
        // logger.
        FieldInjector.setClient(renderer, StorageProviderFactory.provide(this.adContext));
        FieldInjector.setListener(renderer, AdRequestInfoFactory.provide(this.adContext));
        FieldInjector.setStore(renderer, this.lifecycleCallbacksProvider.get());
        FieldInjector.setLogger(renderer, this.loadEmitterProvider.get());
        FieldInjector.setName(renderer, StringProvider.provideString(this.adContext));
        return renderer;
    }

    @Override
    public final AdDisplayMonitor getAdDisplayMonitor() {
        // Same provider as getSessionConfig.
        return this.adDisplayMonitorProvider.get();
    }
}
