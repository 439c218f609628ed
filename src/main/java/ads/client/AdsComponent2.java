/*
 * Builds, in its constructor, the object graph for one native ad session, then hands pieces of it
 * out through the overridden getters. The constructor creates each provider in dependency order
 * from the parent RendererComponent, its AppComponent, the AdContext, the KeyHolder2 request and
 * the NativeAdOptions. Most providers are wrapped in DoubleCheck2.provider. Listener sets are
 * merged with ProviderSetBuilder, joining the parent's listeners with this session's own. The
 * presenter depends on handlers that themselves need the presenter, so a LateBoundFactory stands
 * in until that cycle is closed near the end of the constructor.
 */
package ads.client;

import android.content.Context;

import app.ads.core.ImageSource;
import ads.signals.internal.OverlayLifecycleListener;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the providers of a single ad session together.
 */
public final class AdsComponent2
    extends AdSessionBase {
  /**
   * Parent component; the getters read its metadata notifier and context providers after
   * construction, so it is kept as a field.
   */
  public final RendererComponent rendererComponent;

  /**
   * Created at field initialization, so it already exists when the constructor passes it to
   * OverlayLifecycleListenerFactory.
   */
  public Placeholder6 placeholder6 = new Placeholder6();
  /**
   * Raw request object, kept so getAdRequest can rebuild values from it instead of going through
   * nativeAdData2Provider.
   */
  public KeyHolder2 configProvider;
  public NativeAdOptions nativeAdOptions;
  public Provider2<SubjectHolder> subjectProvider;
  public Provider2<AdResponse> adResponseProvider;
  public Provider2<JSONObject> jsonProvider;
  public Provider2<JsonSignals> adRequestProvider;
  public Provider2<AdConfigWrapper> adConfigProvider;
  public Provider2<JSONObject> signalJsonProvider;
  public Provider2<SettingsSource> signalSourceProvider;
  public Provider2<SettingsLoader> listenerSetProvider;
  public Provider2<ActiveViewMonitor> activeViewMonitorProvider;
  public Provider2<EventDispatcher> eventDispatcherProvider;
  /**
   * This session's own lifecycle callbacks. lifecycleCallbacksRegistry merges them with the
   * parent's service and module impression listeners.
   */
  public Provider2<Set<ValueExecutor<LifecycleCallbacks>>> lifecycleCallbacksSetProvider;
  public Provider2<Set<ValueExecutor<LifecycleCallbacks>>> lifecycleCallbacksRegistry;
  public Provider2<SignalCollector> signalCollectorProvider;
  public Provider2<RenderRequest> renderRequestProvider;
  public Provider2<Scheduler> schedulerProvider;
  public Provider2<ValueExecutor<AdEventListener6>> adEventListenerProvider;
  public Provider2<Set<ValueExecutor<AdEventListener6>>> adEventListenerSetProvider;
  public Provider2<AdEventNotifier> adEventNotifierProvider;
  public Provider2<ValueExecutor<AdClickListener>> adClickListenerProvider;
  public Provider2<Set<ValueExecutor<AdClickListener>>> adClickListenerSetProvider;
  public Provider2<AdClickBroadcaster> adClickBroadcasterProvider;
  /**
   * setMemberSetProvider is the session's own set, and setMemberListSetProvider merges it with the
   * parent's app event listeners. setMemberProvider and setMemberListProvider are single listeners
   * added into that merge.
   */
  public Provider2<Set<ValueExecutor<ImpressionListener>>> setMemberSetProvider;
  public Provider2<ValueExecutor<ImpressionListener>> setMemberProvider;
  public Provider2<NativeAdData2> nativeAdData2Provider;
  public Provider2<ImpressionReporter> impressionReporterProvider;
  public Provider2<ValueExecutor<ImpressionListener>> setMemberListProvider;
  public Provider2<Set<ValueExecutor<ImpressionListener>>> setMemberListSetProvider;
  public Provider2<DependencySet> setMemberDispatcherProvider;
  public Provider2<PendingFlusher> pendingFlusherProvider;
  public Provider2<ValueExecutor<VoidCallback>> flushListenerProvider;
  public Provider2<Set<ValueExecutor<VoidCallback>>> flushListenerSetProvider;
  public Provider2<EventBroadcaster> eventBroadcasterProvider;
  public Provider2<ValueExecutor<AdLoadListener>> adLoadListenerProvider;
  public Provider2<Set<ValueExecutor<AdLoadListener>>> adLoadListenerSetProvider;
  public Provider2<AdLoadedBroadcaster> adLoadedBroadcasterProvider;
  public Provider2<AdScheduler> adSchedulerProvider;
  public Provider2<ValueExecutor<OverlayLifecycleListener>> overlayListenerProvider;
  public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> overlayListenerSetProvider;
  public Provider2<LifecycleListenerSet> lifecycleListenerSetProvider;

  /**
   * Fed only by the parent's module ad event listeners. No listener of this session is added to
   * it.
   */
  public Provider2<Set<ValueExecutor<ImageSource.VideoEventListener>>> imageSourceListenerSetProvider;
  public Provider2<ImageSourceDispatcher> imageSourceDispatcherProvider;
  public Provider2<AdEvent> adEventProvider;
  public Provider2<UnconfirmedClickListener> unconfirmedClickListenerProvider;
  public Provider2<Set<ValueExecutor<ResultListener2>>> trackingListenerSetProvider;
  public Provider2<Set<ValueExecutor<ResultListener2>>> trackingListenerRegistry;
  /**
   * This tracker and contextConfigProvider share a type but are built separately. This one gets
   * the tracking listener registry; the worker's one gets an empty set.
   */
  public Provider2<ViewImpressionTracker> sessionConfigProvider;
  public Provider2<NativeAdRenderer> adRendererProvider;
  public Provider2<Task2> adTaskProvider;
  public Provider2<TaskSource> sessionSignalSourceProvider;
  public Provider2<VideoActiveViewUpdater> backgroundSchedulerProvider;
  public Provider2<HtmlOverlayController> htmlOverlayControllerProvider;
  public Provider2<ClickGate> clickGateProvider;
  public Provider2<String> stringProvider;
  public Provider2<AdAdapter> adPresenterProvider;

  public Provider2<ContentHandler> contentHandlerProvider;
  public Provider2<MediaHandler> mediaHandlerProvider;
  public Provider2<NativeAdData> nativeAdDataProvider;
  public Provider2<PresenterHandler> presenterHandlerProvider;
  public Provider2<ClickGateHandler> clickGateHandlerProvider;
  public Provider2<ServiceToggle> serviceToggleProvider;
  public Provider2<MembersInjectorBinding> membersInjectorBindingProvider;
  public Provider2<ViewImpressionTracker> contextConfigProvider;
  public Provider2<AdsWorker> adsWorkerProvider;

  /**
   * adContext is used only to build the ad response, render request and string providers. request
   * feeds the native ad data, the service toggle and getAdRequest. options feeds consent, ad
   * config, signal JSON, ad events, ad tasks and impression listeners.
   */
  public AdsComponent2(RendererComponent component, AdContext adContext, KeyHolder2 request, NativeAdOptions options) {
    this.rendererComponent = component;
    this.configProvider = request;
    this.nativeAdOptions = options;
    // Every provider is passed into later factories as the field value at that moment. A field
    // must therefore be assigned before any line that uses it, or the factory receives null.
    // Reordering these statements is only possible within that rule.
    this.subjectProvider = DoubleCheck2.provider(
        SubjectHolderFactory.create(AppComponent.getSignalBridgeProvider(component.appComponent))
    );
    this.adResponseProvider = AdResponseFactory.create(adContext);
    // Kept in a local as well as in jsonProvider because the same instance feeds
    // JsonSignalsFactory on the next line and the renderer factory later.
    ConsentProvider consentProvider = new ConsentProvider(options);
    this.jsonProvider = consentProvider;
    // Combines the ad response with the consent JSON.
    this.adRequestProvider = DoubleCheck2.provider(new JsonSignalsFactory(this.adResponseProvider, consentProvider));
    // Unlike most providers here, the config wrapper is stored without DoubleCheck2.provider. It
    // is also kept in a local so SignalJsonFactory can take it directly.
    AdConfigWrapperFactory adConfigWrapperFactory = new AdConfigWrapperFactory(options, this.adRequestProvider);
    this.adConfigProvider = adConfigWrapperFactory;
    this.signalJsonProvider = DoubleCheck2.provider(new SignalJsonFactory(options, adConfigWrapperFactory));
    // The settings source combines the ad response, the app's ad size info, the signal JSON and
    // ConstantIntSupplier's shared instance. The loader and the active view monitor below both
    // read from it.
    this.signalSourceProvider = DoubleCheck2.provider(
        AdEventDataFactory.create(
            this.adResponseProvider,
            AppComponent.getAdSizeInfoProvider(component.appComponent),
            this.signalJsonProvider,
            ConstantIntSupplier.getInstance()
        )
    );
    this.listenerSetProvider = DoubleCheck2.provider(
        LoaderFactory.create(
            RendererComponent.getContextProvider(component),
            this.signalSourceProvider
        )
    );
    this.activeViewMonitorProvider = DoubleCheck2.provider(
        PairedProviderFactory.create(
            this.signalSourceProvider,
            this.subjectProvider
        )
    );
    // The event dispatcher is shared by three later sets: the lifecycle callbacks, the app event
    // listeners and the tracking listeners. Each of those calls a factory with it, ChannelProvider
    // and the signal JSON. It is also passed to the renderer factory.
    this.eventDispatcherProvider = DoubleCheck2.provider(
        EventDispatcherFactory.create(
            this.subjectProvider,
            this.listenerSetProvider,
            AppComponent.getExecutorProvider(component.appComponent),
            this.activeViewMonitorProvider,
            AppComponent.getStoreProvider(component.appComponent)
        )
    );
    this.lifecycleCallbacksSetProvider = DoubleCheck2.provider(
        ConfigSetProvider.create(
            this.eventDispatcherProvider,
            ChannelProvider.getInstance(),
            this.signalJsonProvider
        )
    );
    // The two builder arguments match the calls that follow: 0 addProvider calls and 3
    // addCollectionProvider calls. Every ProviderSetBuilder below keeps that match, e.g.
    // builder(5, 3) for the video listeners has five single providers and three collections.
    ProviderSetBuilder lifecycleCallbacksBuilder = ProviderSetBuilder.builder(0, 3);
    lifecycleCallbacksBuilder.addCollectionProvider(RendererComponent.getServiceImpressionListenersProvider(component));
    lifecycleCallbacksBuilder.addCollectionProvider(RendererComponent.getModuleImpressionListenersProvider(component));
    lifecycleCallbacksBuilder.addCollectionProvider(this.lifecycleCallbacksSetProvider);
    this.lifecycleCallbacksRegistry = lifecycleCallbacksBuilder.build();
    // The signal collector sees the parent's impression listeners plus this session's lifecycle
    // callbacks. getSignalCollector returns it and the presenter engine receives it.
    this.signalCollectorProvider = DoubleCheck2.provider(
        SignalCollectorFactory.create(this.lifecycleCallbacksRegistry)
    );
    this.renderRequestProvider = RenderRequestProvider.create(adContext);
    // The scheduler joins the render request, the ad response and the parent's render tracker. The
    // open, close, app event and load listeners below are each bound to it with ChannelProvider.
    this.schedulerProvider = DoubleCheck2.provider(
        ProviderTripleFactory.create(
            this.renderRequestProvider,
            this.adResponseProvider,
            RendererComponent.getRenderTrackerProvider(component)
        )
    );
    // Built with the same factory and arguments as adLoadListenerProvider below, but it is a
    // separate provider and feeds only the open listener set.
    this.adEventListenerProvider = DispatcherProvider.create(
        this.schedulerProvider,
        ChannelProvider.getInstance()
    );
    // Open listeners, in order: the consent listener, the parent's service and module collections,
    // then this session's listener.
    ProviderSetBuilder adEventListenerBuilder = ProviderSetBuilder.builder(2, 2);
    adEventListenerBuilder.addProvider(RendererComponent.getConsentOpenListenerProvider(component));
    adEventListenerBuilder.addCollectionProvider(RendererComponent.getServiceOpenListenersProvider(component));
    adEventListenerBuilder.addCollectionProvider(RendererComponent.getModuleOpenListenersProvider(component));
    adEventListenerBuilder.addProvider(this.adEventListenerProvider);
    this.adEventListenerSetProvider = adEventListenerBuilder.build();
    this.adEventNotifierProvider = DoubleCheck2.provider(
        AdEventNotifierFactory.create(this.adEventListenerSetProvider)
    );
    this.adClickListenerProvider = ServiceFactory9.create(
        this.schedulerProvider,
        ChannelProvider.getInstance()
    );
    // Close listeners: consent and ad loader singles, service and module collections, then this
    // session's listener last.
    ProviderSetBuilder adClickListenerBuilder = ProviderSetBuilder.builder(3, 2);
    adClickListenerBuilder.addProvider(RendererComponent.getConsentCloseListenerProvider(component));
    adClickListenerBuilder.addProvider(RendererComponent.getAdLoaderCloseListenerProvider(component));
    adClickListenerBuilder.addCollectionProvider(RendererComponent.getServiceCloseListenersProvider(component));
    adClickListenerBuilder.addCollectionProvider(RendererComponent.getModuleCloseListenersProvider(component));
    adClickListenerBuilder.addProvider(this.adClickListenerProvider);
    this.adClickListenerSetProvider = adClickListenerBuilder.build();
    this.adClickBroadcasterProvider = DoubleCheck2.provider(
        SetBindingFactory.create(this.adClickListenerSetProvider)
    );
    // Built from the same three arguments as trackingListenerSetProvider, but wrapped separately,
    // so the two sets come from distinct providers.
    this.setMemberSetProvider = DoubleCheck2.provider(
        ExecutorSetProvider.create(
            this.eventDispatcherProvider,
            ChannelProvider.getInstance(),
            this.signalJsonProvider
        )
    );
    this.setMemberProvider = ExecutorBoundProvider.create(
        this.schedulerProvider,
        ChannelProvider.getInstance()
    );
    // Stored as nativeAdData2Provider and also passed directly to the impression reporter. Many
    // later factories read the request data through this field.
    ResultProviderFactory requestAdData = ResultProviderFactory.create(request);
    this.nativeAdData2Provider = requestAdData;
    this.impressionReporterProvider = DoubleCheck2.provider(new ImpressionReporterFactory(requestAdData, this.adConfigProvider));
    // Wraps the impression reporter as one more app event listener, built from the options.
    this.setMemberListProvider = new SetMemberListenerFactory(options, this.impressionReporterProvider);
    // App event listeners: four singles (consent, ad loader, the scheduler-bound listener, the
    // impression listener) and three collections (service, module and this session's executor
    // set).
    ProviderSetBuilder setMemberBuilder = ProviderSetBuilder.builder(4, 3);
    setMemberBuilder.addProvider(RendererComponent.getConsentAppEventListenerProvider(component));
    setMemberBuilder.addProvider(RendererComponent.getAdLoaderAppEventListenerProvider(component));
    setMemberBuilder.addCollectionProvider(RendererComponent.getServiceAppEventListenersProvider(component));
    setMemberBuilder.addCollectionProvider(RendererComponent.getModuleAppEventListenersProvider(component));
    setMemberBuilder.addCollectionProvider(this.setMemberSetProvider);
    setMemberBuilder.addProvider(this.setMemberProvider);
    setMemberBuilder.addProvider(this.setMemberListProvider);
    this.setMemberListSetProvider = setMemberBuilder.build();
    this.setMemberDispatcherProvider = DoubleCheck2.provider(DependencySetFactory.create(this.setMemberListSetProvider));
    // The pending flusher combines the ad response with the render tracker. Bound to
    // ChannelProvider, it becomes the one session listener beside the parent's reward listeners.
    this.pendingFlusherProvider = DoubleCheck2.provider(
        PendingFlusherFactory.create(this.adResponseProvider, RendererComponent.getRenderTrackerProvider(component)));
    this.flushListenerProvider = ExecutorBoundFactory.create(this.pendingFlusherProvider, ChannelProvider.getInstance());
    ProviderSetBuilder flushListenerBuilder = ProviderSetBuilder.builder(1, 1);
    flushListenerBuilder.addCollectionProvider(RendererComponent.getModuleRewardListenersProvider(component));
    flushListenerBuilder.addProvider(this.flushListenerProvider);
    this.flushListenerSetProvider = flushListenerBuilder.build();
    this.eventBroadcasterProvider = DoubleCheck2.provider(SetProviderFactory.create(this.flushListenerSetProvider));
    // Same factory and arguments as adEventListenerProvider, as a separate provider, so load
    // events reach a listener of their own.
    this.adLoadListenerProvider = DispatcherProvider.create(this.schedulerProvider, ChannelProvider.getInstance());
    // Video/load listeners: five singles (viewability, render monitor, ad loader, consent, this
    // session's listener) and three collections (service, module extra, module).
    ProviderSetBuilder adLoadListenerBuilder = ProviderSetBuilder.builder(5, 3);
    adLoadListenerBuilder.addProvider(RendererComponent.getViewabilityVideoListenerProvider(component));
    adLoadListenerBuilder.addProvider(RendererComponent.getRenderMonitorVideoListenerProvider(component));
    adLoadListenerBuilder.addProvider(RendererComponent.getAdLoaderVideoListenerProvider(component));
    adLoadListenerBuilder.addCollectionProvider(RendererComponent.getServiceVideoListenersProvider(component));
    adLoadListenerBuilder.addCollectionProvider(RendererComponent.getModuleExtraVideoListenersProvider(component));
    adLoadListenerBuilder.addCollectionProvider(RendererComponent.getModuleVideoListenersProvider(component));
    adLoadListenerBuilder.addProvider(RendererComponent.getConsentVideoListenerProvider(component));
    adLoadListenerBuilder.addProvider(this.adLoadListenerProvider);
    this.adLoadListenerSetProvider = adLoadListenerBuilder.build();
    this.adLoadedBroadcasterProvider = DoubleCheck2.provider(
        AdLoadedBroadcasterFactory.create(this.adLoadListenerSetProvider));
    // The ad scheduler is built on the open event notifier. The overlay listener below combines it
    // with placeholder6, so overlay lifecycle events go through the notifier built above.
    this.adSchedulerProvider = DoubleCheck2.provider(
        AdSchedulerFactory.create(
            this.adEventNotifierProvider));
    this.overlayListenerProvider = OverlayLifecycleListenerFactory.create(this.placeholder6, this.adSchedulerProvider);
    ProviderSetBuilder overlayListenerBuilder = ProviderSetBuilder.builder(1, 1);
    overlayListenerBuilder.addCollectionProvider(RendererComponent.getModuleOverlayListenersProvider(component));
    overlayListenerBuilder.addProvider(this.overlayListenerProvider);
    this.overlayListenerSetProvider = overlayListenerBuilder.build();
    this.lifecycleListenerSetProvider = DoubleCheck2.provider(
        OverlayListenersFactory.create(this.overlayListenerSetProvider));
    // Only collection providers are added here, so this session adds nothing of its own to the
    // set.
    ProviderSetBuilder imageSourceListenerBuilder = ProviderSetBuilder.builder(0, 1);
    imageSourceListenerBuilder.addCollectionProvider(RendererComponent.getModuleAdEventListenersProvider(component));
    this.imageSourceListenerSetProvider = imageSourceListenerBuilder.build();
    this.imageSourceDispatcherProvider = DoubleCheck2.provider(
        ImageSourceDispatcherFactory.create(this.imageSourceListenerSetProvider));
    // Kept as a local because the unconfirmed click listener takes the concrete factory. The field
    // is cast to a raw Provider2 when passed to the overlay controller.
    AdEventFactory adEventFactory = new AdEventFactory(options);
    this.adEventProvider = adEventFactory;
    this.unconfirmedClickListenerProvider = DoubleCheck2.provider(
        new UnconfirmedClickListenerFactory(adEventFactory, AppComponent.getStoreProvider(component.appComponent)));
    this.trackingListenerSetProvider = DoubleCheck2.provider(
        ExecutorSetProvider.create(
            this.eventDispatcherProvider,
            ChannelProvider.getInstance(),
            this.signalJsonProvider));
    // Tracking listeners are the parent's playback listeners plus this session's executor set. The
    // session view tracker on the next lines is their only user.
    ProviderSetBuilder trackingListenerBuilder = ProviderSetBuilder.builder(0, 2);
    trackingListenerBuilder.addCollectionProvider(RendererComponent.getModulePlaybackListenersProvider(component));
    trackingListenerBuilder.addCollectionProvider(this.trackingListenerSetProvider);
    this.trackingListenerRegistry = trackingListenerBuilder.build();
    this.sessionConfigProvider = DoubleCheck2.provider(
        ServiceProvider.create(
            RendererComponent.getContextProvider(component),
            this.trackingListenerRegistry,
            this.adResponseProvider));
    // The renderer takes sixteen providers covering context, request parameters, consent JSON, ad
    // events, request data, clock, dispatchers, signal config, view binder, store, view tracker
    // and render tracker. It has to come after all of them. adResponseProvider is passed without
    // "this." but is the same field.
    this.adRendererProvider = DoubleCheck2.provider(
        new AdRendererFactory(
            (RendererComponent.getContextProvider(component)),
            (RendererComponent.getRequestParametersProvider(component)),
            (this.jsonProvider),
            (this.adEventProvider),
            (this.nativeAdData2Provider),
            (AppComponent.getClockProvider(component.appComponent)),
            (this.setMemberDispatcherProvider),
            (this.adClickBroadcasterProvider),
            adResponseProvider,
            AppComponent.getSignalConfigProvider(component.appComponent),
            (RendererComponent.getViewBinderProvider(component)),
            (this.eventDispatcherProvider),
            (this.unconfirmedClickListenerProvider),
            (AppComponent.getStoreProvider(component.appComponent)),
            (this.sessionConfigProvider),
            (RendererComponent.getRenderTrackerProvider(component))
        )
    );
    // Wraps the renderer in an ad task built from the options. The presenter engine and the
    // overlay controller both take this task provider.
    this.adTaskProvider = new AdTaskFactory(options, this.adRendererProvider);
    this.sessionSignalSourceProvider = DoubleCheck2.provider(
        new SessionSignalSourceFactory(AppComponent.getSignalConfigProvider(component.appComponent),
            ConstantIntSupplier.getInstance()));
    // The background scheduler draws on the session signal source, the executor, the context and
    // the store. The overlay controller uses it, and so does the worker built at the end.
    this.backgroundSchedulerProvider = DoubleCheck2.provider(
        new ServiceFactory(
            (this.sessionSignalSourceProvider),
            (AppComponent.getExecutorProvider(component.appComponent)),
            (RendererComponent.getContextProvider(component)),
            (AppComponent.getStoreProvider(component.appComponent))
        )
    );
    // The overlay controller is not wrapped in DoubleCheck2.provider. Its activity host is built
    // inline from the context, the ad size info and the overlay listener set assembled above.
    this.htmlOverlayControllerProvider = new HtmlOverlayControllerFactory(
        RendererComponent.getContextProvider(component),
        ActivityHostFactory.create(RendererComponent.getContextProvider(component), AppComponent.getAdSizeInfoProvider(component.appComponent), this.lifecycleListenerSetProvider),
        (Provider2) this.adEventProvider,
        this.backgroundSchedulerProvider,
        this.adTaskProvider);
    // The click gate combines settings, view binder, ad config, request data and the overlay
    // controller. It is also not wrapped, and both the click gate handler and the presenter engine
    // take it.
    this.clickGateProvider = ClickGateFactory.create(
        RendererComponent.getContextProvider(component),
        RendererComponent.getSettingsStoreProvider(component),
        RendererComponent.getViewBinderProvider(component),
        this.adConfigProvider,
        this.nativeAdData2Provider,
        this.htmlOverlayControllerProvider,
        AppComponent.getExecutorProvider(component.appComponent),
        ChannelProvider.getInstance());
    this.stringProvider = StringProvider.create(adContext);

    // Resolved below once the presenter factory exists; the handlers depend on it.
    LateBoundFactory<AdAdapter> adPresenterDelegate = new LateBoundFactory<>();
    // Holds no delegate until setDelegate runs further down. The handlers built in between keep
    // this reference, and so does getAdPresenter. Calling get on it inside the constructor before
    // setDelegate would use an empty factory.
    this.adPresenterProvider = adPresenterDelegate;

    // Takes the local adPresenterDelegate while the next handlers take this.adPresenterProvider.
    // Both names refer to the same LateBoundFactory.
    this.contentHandlerProvider = DoubleCheck2.provider(
        ContentHandlerFactory.create(this.stringProvider, adPresenterDelegate, this.nativeAdData2Provider));

    this.mediaHandlerProvider = DoubleCheck2.provider(
        MediaHandlerFactory.create(
            this.stringProvider,
            this.adPresenterProvider,
            this.nativeAdData2Provider));

    this.nativeAdDataProvider = DoubleCheck2.provider(
        NativeAdDataFactory.create(
            this.stringProvider,
            this.adPresenterProvider,
            this.nativeAdData2Provider));

    this.presenterHandlerProvider = DoubleCheck2.provider(
        PresenterHandlerFactory.create(this.adPresenterProvider, this.nativeAdData2Provider));

    this.clickGateHandlerProvider = DoubleCheck2.provider(
        ClickGateHandlerFactory.create(
            RendererComponent.getContextProvider(component),
            this.nativeAdData2Provider,
            this.clickGateProvider,
            this.adPresenterProvider));
    this.serviceToggleProvider = ServiceToggleFactory.create(
        request,
        RendererComponent.getContextProvider(component),
        RendererComponent.getViewBinderProvider(component));

    // Closes the cycle. The engine needs the five handlers and the service toggle, and four of
    // those handlers hold the late-bound presenter. After this call, every holder of
    // adPresenterProvider reaches the engine wrapped in DoubleCheck2.provider.
    LateBoundFactory.setDelegate(
        this.adPresenterProvider,
        DoubleCheck2.provider(
            NativeAdEngineFactory.create(
                AppComponent.getExecutorProvider(component.appComponent),
                this.nativeAdData2Provider,
                this.adTaskProvider,
                this.clickGateProvider,
                this.adConfigProvider,
                RendererComponent.getRequestParametersProvider(component),
                this.contentHandlerProvider,
                this.mediaHandlerProvider,
                this.nativeAdDataProvider,
                this.presenterHandlerProvider,
                this.clickGateHandlerProvider,
                this.serviceToggleProvider,
                AppComponent.getClockProvider(component.appComponent),
                AppComponent.getSignalConfigProvider(component.appComponent),
                RendererComponent.getContextProvider(component),
                this.renderRequestProvider,
                this.adResponseProvider,
                this.signalCollectorProvider,
                (this.adLoadedBroadcasterProvider),
                this.stringProvider)));

    // The parent's metadata notifier provider is passed twice, as the third and fifth arguments.
    // getAdSettings returns this binding.
    this.membersInjectorBindingProvider = DoubleCheck2.provider(
        new MembersInjectorBindingFactory(
            this.adClickBroadcasterProvider,
            this.adEventNotifierProvider,
            RendererComponent.getMetadataNotifierProvider(component),
            this.lifecycleListenerSetProvider,
            RendererComponent.getMetadataNotifierProvider(component)
        ));
    // The worker's own view tracker: no listener of its own until the worker adds its updater.
    this.contextConfigProvider = DoubleCheck2.provider(
        ServiceProvider.create(
            RendererComponent.getContextProvider(component),
            ProviderSetBuilder.<ValueExecutor<ResultListener2>>builder(0, 0).build(),
            this.adResponseProvider));
    // Built last because it needs the background scheduler and the worker's own empty-listener
    // view tracker.
    this.adsWorkerProvider = DoubleCheck2.provider(
        new AdsWorkerFactory(
            AppComponent.getExecutorProvider(component.appComponent),
            this.backgroundSchedulerProvider,
            contextConfigProvider
        ));
  }

  /**
   * Despite the method name, this returns the members injector binding built from the close, open,
   * metadata and overlay notifiers.
   */
  @Override
  public final MembersInjectorBinding getAdSettings() {
    return this.membersInjectorBindingProvider.get();
  }

  @Override
  public final SignalCollector getSignalCollector() {
    return this.signalCollectorProvider.get();
  }

  @Override
  public final AdEventNotifier getAdEventNotifier() {
    return this.adEventNotifierProvider.get();
  }

  @Override
  public final AdClickBroadcaster getAdClickBroadcaster() {
    return this.adClickBroadcasterProvider.get();
  }

  @Override
  public final DependencySet getSetMemberDispatcher() {
    return this.setMemberDispatcherProvider.get();
  }

  /**
   * Builds a new adapter on every call. Each argument comes from get on the stored providers. The
   * parent's metadata notifier is cast to AppEventSink, so that provider must yield that type or
   * the cast throws ClassCastException.
   */
  @Override
  public final AdListenerAdapter getAdListenerAdapter() {
    return new AdListenerAdapter(
        this.adClickBroadcasterProvider.get(),
        this.setMemberDispatcherProvider.get(),
        this.adEventNotifierProvider.get(),
        this.adLoadedBroadcasterProvider.get(),
        (AppEventSink) RendererComponent.getMetadataNotifierProvider(this.rendererComponent).get(),
        this.lifecycleListenerSetProvider.get(),
        this.imageSourceDispatcherProvider.get());
  }

  @Override
  public final EventBroadcaster getEventBroadcaster() {
    return this.eventBroadcasterProvider.get();
  }

  /**
   * Returns through the LateBoundFactory, so it reaches the presenter engine only because the
   * constructor set its delegate.
   */
  @Override
  public final AdAdapter getAdPresenter() {
    return this.adPresenterProvider.get();
  }

  @Override
  public final AdActionBundle getAdRequest() {
    // Built anew on every call from the raw constructor values, not from the stored providers.
    // Only the click gate handler is passed through DoubleCheck2.provider instead of being resolved
    // here.
    return new AdActionBundle(
        (Context) RendererComponent.getContextProvider(rendererComponent).get(),
        ResultProviderFactory.provideResult(configProvider),
        AdEventFactory.provide(nativeAdOptions),
        DoubleCheck2.provider(clickGateHandlerProvider));
  }

  @Override
  public final NativeAdData getAdInstance() {
    return this.nativeAdDataProvider.get();
  }

  /**
   * Despite the method name, this returns the AdsWorker built at the end of the constructor.
   */
  @Override
  public final AdsWorker getAdState() {
    return this.adsWorkerProvider.get();
  }
}
