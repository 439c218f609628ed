/*
 * Builds, in its constructor, a graph of Provider2 objects for one ad from four sources: the
 * AdClientComponent, the app component reached through appModule.appComponent, the AdContext and
 * the AdWebViewHolder. Most providers are made by a factory from providers assigned earlier, and
 * many are wrapped in DoubleCheck2.provider. Listener sets are merged with ProviderSetBuilder from
 * module-wide contributors plus ones made here, then passed to broadcaster factories. Most
 * overridden accessors return one provider's get(). adListenerAdapter and reportService instead
 * construct a new object from several providers on each call. The provider fields stay null until
 * the constructor assigns them, so no accessor works before construction ends.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

import ads.signals.internal.OverlayLifecycleListener;
import app.ads.internal.sdk.client.component.AdClientComponent;

/**
 * Builds the ad client's object graph for one AdContext and AdWebViewHolder. The constructor assigns
 * every provider field, and the accessors below only read those fields.
 */
public final class AppComponentImpl extends AdRequestComponent {
    /**
     * Holder passed to the constructor. reportService reads it on every call for the consent
     * callback and the view-holder listener, and the constructor passes it to several listener
     * factories.
     */
    public AdWebViewHolder scope;
    /**
     * Source of module-level providers. Its appComponent field gives the app-wide providers such
     * as the executor, ad size info and client config.
     */
    public final AdClientComponent appModule;
    /**
     * Each field below is assigned once in the constructor. To see what a field supplies, go by
     * its generic type and the factory call that builds it rather than by its name.
     */
    public Provider2<SubjectHolder> httpClientProvider;
    public Provider2<JSONObject> configJsonProvider;
    public Provider2<AdResponse> settingsProvider;
    public Provider2<SettingsSource> eventProvider;
    public Provider2<SettingsLoader> sessionInfoProvider;
    public Provider2<ActiveViewMonitor> deviceInfoProvider;
    public Provider2<EventDispatcher> requestProvider;
    public Provider2<Set<ValueExecutor<LifecycleCallbacks>>> viewabilitySetProvider;
    /**
     * Merges the external and module listener sets with viewabilitySetProvider. It is the only
     * input of eventSinkProvider.
     */
    public Provider2<Set<ValueExecutor<LifecycleCallbacks>>> viewabilityListProvider;
    public Provider2<SignalCollector> eventSinkProvider;
    public Provider2<RenderRequest> adRequestProvider;
    public Provider2<Scheduler> viewBinderProvider;
    public Provider2<ValueExecutor<AdEventListener6>> adViewProvider;
    public Provider2<ValueExecutor<ImpressionListener>> clickHandlerProvider;
    public Provider2<Set<ValueExecutor<ImpressionListener>>> clickHandlersProvider;
    /**
     * Merges six contributors: two module single listeners, two module collections,
     * clickHandlerProvider and clickHandlersProvider. It is the only input of impressionProvider.
     */
    public Provider2<Set<ValueExecutor<ImpressionListener>>> clickHandlerSetProvider;
    public Provider2<DependencySet> impressionProvider;
    public Provider2<AdOpenedListener> presenterProvider;
    public Provider2<Set<ValueExecutor<AdEventListener6>>> adViewSetProvider;
    public Provider2<ServiceToggle> adLoaderProvider;
    public Provider2<View> viewProvider;
    public Provider2<NativeAdViewImpl> viewHolderProvider;
    public Provider2<ValueExecutor<AdEventListener6>> adViewFactoryProvider;
    /**
     * Merges seven contributors into the set behind mediaProvider. Four are from the module; the
     * other three (adViewProvider, adViewSetProvider, adViewFactoryProvider) are built here.
     */
    public Provider2<Set<ValueExecutor<AdEventListener6>>> adViewFactorySetProvider;
    public Provider2<AdEventNotifier> mediaProvider;
    public Provider2<ValueExecutor<AdClickListener>> trackerProvider;
    public Provider2<Set<ValueExecutor<AdClickListener>>> trackerSetProvider;
    public Provider2<AdClickBroadcaster> bannerProvider;
    public Provider2<PendingFlusher> adProvider;
    public Provider2<ValueExecutor<VoidCallback>> adListenerProvider;
    public Provider2<Set<ValueExecutor<VoidCallback>>> adListenerSetProvider;
    public Provider2<EventBroadcaster> adStateProvider;
    public Provider2<ValueExecutor<AdLoadListener>> pingProvider;
    public Provider2<AdWebView3> cookieProvider;
    public Provider2<AdViewRenderer2> stateProvider;
    public Provider2<ValueExecutor<AdLoadListener>> pingFactoryProvider;
    public Provider2<ValueExecutor<AdLoadListener>> pingHandlerProvider;
    /**
     * Merges ten contributors into the set behind renderProvider. Seven come from the module and
     * three are built here from viewBinderProvider, stateProvider and scope.
     */
    public Provider2<Set<ValueExecutor<AdLoadListener>>> pingSetProvider;
    public Provider2<AdLoadedBroadcaster> renderProvider;
    public Provider2<AdScheduler> cacheProvider;
    public Provider2<ValueExecutor<OverlayLifecycleListener>> loaderFactoryProvider;
    public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> loaderSetProvider;
    public Provider2<ValueExecutor<OverlayLifecycleListener>> loaderProvider;
    public Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> loaderSetBindingProvider;
    public Provider2<LifecycleListenerSet> networkInfoProvider;
    public Provider2<Set<ValueExecutor<VideoEventNotifier>>> interceptorSetProvider;
    public Provider2<AdListenerBroadcaster> sessionProvider;
    public Provider2<Set<ValueExecutor<AdListener>>> listenerSetProvider;
    public Provider2<ImpressionBroadcaster> cookieJarProvider;
    public Provider2<SignalObserver> cacheStoreProvider;
    public Provider2<Set<ValueExecutor<AppEventSink>>> eventHandlerSetProvider;
    public Provider2<Set<ValueExecutor<AppEventSink>>> eventListenerSetProvider;
    public Provider2<AdCallbackSet> eventHandlerProvider;
    public Provider2<LifecycleMonitor> formProvider;
    public Provider2<StatusCallbackAdapter> sensorProvider;
    public Provider2<ValueExecutor<AdListener>> transformerProvider;
    public Provider2<Set<ValueExecutor<AdListener>>> transformerSetProvider;
    public Provider2<ListenerSet> dispatcherProvider;
    public Provider2<Set<ValueExecutor<ResultListener2>>> observerSetProvider;
    public Provider2<Set<ValueExecutor<ResultListener2>>> observerListProvider;
    public Provider2<ViewImpressionTracker> routerProvider;
    public Provider2<SafeBrowsingClient> pathProvider;
    public Provider2<ads.signals.internal.SignalCollector> pipelineProvider;
    public Provider2<ValueExecutor<RenderListener>> factoryProvider;
    public Provider2<Set<ValueExecutor<RenderListener>>> factorySetProvider;
    public Provider2<RenderListenerSet> storageProvider;
    public Provider2<AdReporter> reporterProvider;
    public Provider2<PlaybackCallbackAdapter> errorHandlerProvider;
    /**
     * reportService reads this field at call time, but settingsProvider and adRequestProvider were
     * built from the constructor's AdContext. Reassigning it after construction would therefore
     * make the two paths use different contexts.
     */
    public AdContext config;
    /**
     * Created by its field initializer, which runs before the constructor body. It is therefore
     * ready when it is passed to OverlayListenerFactory.create for loaderFactoryProvider.
     */
    public OverlayListenerModule filterFactory = new OverlayListenerModule();
    /**
     * Passed to StateTrackerFactory.create when pathProvider is built.
     */
    public StateTrackerModule lifecycle;
    /**
     * Passed to the three-argument SignalCollectorFactory.create when pipelineProvider is built.
     */
    public UnusedMarker sessionStore;

    @Override
    public final SignalCollector signalCollector() {
        // reportService and reporterProvider are given this same provider, whose value is built
        // from viewabilityListProvider.
        return eventSinkProvider.get();
    }

    @Override
    public final LifecycleMonitor lifecycleMonitor() {
        // formProvider is built from networkInfoProvider and eventHandlerProvider, so it reflects
        // both the overlay listener set and the app event dispatcher.
        return formProvider.get();
    }

    @Override
    public final AdEventNotifier adEventNotifier() {
        // The notifier is built from adViewFactorySetProvider's seven merged contributors.
        // cacheProvider and sensorProvider also read this provider.
        return mediaProvider.get();
    }

    @Override
    public final DependencySet impressionDispatcher() {
        // The value comes from DependencySetFactory over clickHandlerSetProvider.
        return impressionProvider.get();

    }

    @Override
    public final AdClickBroadcaster adClickBroadcaster() {
        // The value comes from SetBindingFactory over trackerSetProvider's five failure-side
        // contributors.
        return bannerProvider.get();
    }

    /**
     * Builds a new adapter on every call from the current provider instances. Display info comes
     * from this component's app event sinks (eventHandlerProvider).
     */
    @Override
    public final AdListenerAdapter adListenerAdapter() {
        // These seven arguments are seven of the nine providers behind errorHandlerProvider, in
        // the same relative order. Only cookieJarProvider and dispatcherProvider are left out.
        return new AdListenerAdapter(
                bannerProvider.get(),
                impressionProvider.get(),
                mediaProvider.get(),
                renderProvider.get(),
                eventHandlerProvider.get(),
                networkInfoProvider.get(),
                sessionProvider.get()
                );
    }

    @Override
    public final EventBroadcaster eventBroadcaster() {
        // adStateProvider is built from the module's shutdown callbacks plus adListenerProvider,
        // which binds adProvider to ChannelProvider.
        return adStateProvider.get();
    }

    @Override
    public final AdReporter adReporter() {
        // reporterProvider has thirteen inputs, so it is assigned near the end of the constructor,
        // after all of them.
        return reporterProvider.get();
    }

    @Override
    public final LifecycleListenerSet lifecycleListenerSet() {
        // The set is built from loaderSetBindingProvider. formProvider, reporterProvider and
        // errorHandlerProvider also use this provider.
        return networkInfoProvider.get();
    }

    @Override
    public final ListenerSet listeners() {
        // dispatcherProvider has one contributor, transformerProvider, which is built from scope
        // and sensorProvider.
        return dispatcherProvider.get();
    }

    @Override
    public final ReportService reportService() {
        // Each call creates and injects a new service. newInstance takes eight arguments in this
        // order: the module Context, a consent callback from scope, a DispatchingListener over a
        // one-element set made from scope and viewHolderProvider, the cookieJar, eventSink and
        // cache provider values, the response from config, and the app component's
        // blocked-impression reporter.
        ReportService service = ReportServiceFactory.newInstance(
                (Context) AdClientComponent.getContextProvider(appModule).get(),
                ConsentCallbackFactory.provide(scope),
                new DispatchingListener(Collections.singleton(ViewHolderListenerModule.provide(scope, viewHolderProvider.get()))),
                cookieJarProvider.get(),
                eventSinkProvider.get(),
                cacheProvider.get(),
                AdResponseFactory.provideAdResponse(config),
                (BlockedImpressionReporter) AppComponent.getBlockedImpressionReporterProvider(appModule.appComponent).get());
        // AdResponseFactory.provideAdResponse(config) is passed to create and is also injected here, so both
        // paths see a value from the same config.
        FieldInjector.setClient(service, RenderRequestProvider.provideChecked(config));
        FieldInjector.setListener(service, AdResponseFactory.provideAdResponse(config));
        // eventSinkProvider is read a second time here, so both the store and the newInstance
        // argument come from the same provider.
        FieldInjector.setStore(service, eventSinkProvider.get());
        FieldInjector.setLogger(service, renderProvider.get());
        // The name is derived from config through StringProvider, like the other config-based
        // values injected above.
        FieldInjector.setName(service, StringProvider.provideString(config));
        return service;
    }

    /**
     * Order matters throughout: each factory receives the current value of fields assigned
     * earlier. Moving a line above the one that assigns a field it reads would pass null into that
     * factory.
     */
    public AppComponentImpl(AdClientComponent componentWiring, AdContext adContext, AdWebViewHolder scopeHolder) {
        this.appModule = componentWiring;
        this.scope = scopeHolder;
        config = adContext;
        // sessionStore and lifecycle are created here, before pipelineProvider and pathProvider
        // take them further down.
        sessionStore = new UnusedMarker();
        lifecycle = new StateTrackerModule();
        httpClientProvider = DoubleCheck2.provider(SubjectHolderFactory.create(AppComponent.getSignalBridgeProvider(componentWiring.appComponent)));
        // Unlike most fields, this one is not wrapped in DoubleCheck2. Many later factories read
        // it, so it is assigned before all of them.
        settingsProvider = AdResponseFactory.create(adContext);
        // Wraps settingsProvider through NullableProvider. It feeds eventProvider and all four set
        // factories that take requestProvider and ChannelProvider.
        configJsonProvider = DoubleCheck2.provider(NullableProvider.create(settingsProvider));
        // Takes the settings, the app component's ad size info, configJsonProvider and the
        // ConstantIntSupplier singleton. sessionInfoProvider and deviceInfoProvider are both built
        // from it.
        eventProvider = DoubleCheck2.provider(
                AdEventDataFactory.create(settingsProvider, AppComponent.getAdSizeInfoProvider(appModule.appComponent), configJsonProvider, ConstantIntSupplier.getInstance()));
        sessionInfoProvider = DoubleCheck2.provider(
                LoaderFactory.create(AdClientComponent.getModuleContextProvider(appModule), eventProvider));
        deviceInfoProvider = DoubleCheck2.provider(
                PairedProviderFactory.create(eventProvider, httpClientProvider));
        // Combines five inputs. It is later shared by the four set factories (viewability,
        // clickHandlers, loaderSet, observerSet) and by reporterProvider.
        requestProvider = DoubleCheck2.provider(
                EventDispatcherFactory.create(httpClientProvider, sessionInfoProvider, AppComponent.getExecutorProvider(appModule.appComponent), deviceInfoProvider, AppComponent.getStoreProvider(appModule.appComponent)));
        viewabilitySetProvider = DoubleCheck2.provider(
                ConfigSetProvider.create(requestProvider, (Provider2) ChannelProvider.getInstance(),
                        configJsonProvider));
        // The two builder arguments equal the number of addProvider and addCollectionProvider
        // calls that follow: 0 and 3 here. The same holds for every builder below.
        ProviderSetBuilder builderWithExpectedSize = ProviderSetBuilder.builder(0, 3);
        builderWithExpectedSize.addCollectionProvider(AdClientComponent.getExternalAppEventListenersProvider(appModule));
        builderWithExpectedSize.addCollectionProvider(AdClientComponent.getModuleAppEventListenersProvider(appModule));
        builderWithExpectedSize.addCollectionProvider(viewabilitySetProvider);
        viewabilityListProvider = builderWithExpectedSize.build();
        // This must follow the build of viewabilityListProvider, which is its only input.
        eventSinkProvider = DoubleCheck2.provider(
                SignalCollectorFactory.create(viewabilityListProvider));
        adRequestProvider = RenderRequestProvider.create(adContext);
        // Feeds four executor providers (adView, clickHandler, tracker, ping), each paired with
        // the ChannelProvider singleton.
        viewBinderProvider = DoubleCheck2.provider(
                ProviderTripleFactory.create(
                        adRequestProvider, settingsProvider, appModule.eventLogClientProvider));
        adViewProvider = DispatcherProvider.create(
                viewBinderProvider, (Provider2) ChannelProvider.getInstance());
        clickHandlerProvider = ExecutorBoundProvider.create(
                viewBinderProvider, (Provider2) ChannelProvider.getInstance());
        clickHandlersProvider = DoubleCheck2.provider(
                ExecutorSetProvider.create(requestProvider, (Provider2) ChannelProvider.getInstance(), configJsonProvider));
        // Three single providers and three collections, matching the builder arguments.
        ProviderSetBuilder builderWithExpectedSize2 = ProviderSetBuilder.builder(3, 3);
        builderWithExpectedSize2.addProvider(AdClientComponent.getLoggerImpressionListenerProvider(appModule));
        builderWithExpectedSize2.addProvider(AdClientComponent.getTrackingImpressionListenerProvider(appModule));
        builderWithExpectedSize2.addCollectionProvider(AdClientComponent.getExternalImpressionListenersProvider(appModule));
        builderWithExpectedSize2.addCollectionProvider(AdClientComponent.getModuleImpressionListenersProvider(appModule));
        builderWithExpectedSize2.addProvider(clickHandlerProvider);
        builderWithExpectedSize2.addCollectionProvider(clickHandlersProvider);
        clickHandlerSetProvider = builderWithExpectedSize2.build();
        impressionProvider = DoubleCheck2.provider(
                DependencySetFactory.create(clickHandlerSetProvider));
        presenterProvider = DoubleCheck2.provider(
                AdOpenedListenerFactory.create(impressionProvider, settingsProvider));
        // Built from the holder and presenterProvider, and added as a collection to the
        // open-listener set further down.
        adViewSetProvider = SetProviderFactory2.create(scopeHolder, presenterProvider);
        AdWebViewHolder scopeHolder2 = scopeHolder;
        // scopeHolder2 is the same reference as scopeHolder. The module context and request
        // parameters are read from componentWiring, which is the same object as appModule.
        adLoaderProvider = ServiceToggleFactory.create(scopeHolder2, AdClientComponent.getModuleContextProvider(componentWiring),
                AdClientComponent.getRequestParametersProvider(componentWiring));
        viewProvider = DelegatingFactory.create(scopeHolder);
        // reportService also reads this provider, through ViewHolderListenerModule, together with
        // scope.
        viewHolderProvider = DoubleCheck2.provider(NativeAdViewFactory.create(
                adLoaderProvider, AdClientComponent.getModuleContextProvider(componentWiring),
                AdClientComponent.getAdFormatInfoProvider(componentWiring), viewProvider,
                ConstantIntSupplier.getInstance()));
        adViewFactoryProvider = ViewHolderListenerFactory.create(
                scopeHolder, viewHolderProvider, (Provider2) ChannelProvider.getInstance());
        // Four single providers and three collections, matching builder(4, 3).
        ProviderSetBuilder builderWithExpectedSize3 = ProviderSetBuilder.builder(4, 3);
        builderWithExpectedSize3.addProvider(AdClientComponent.getTrackingOpenListenerProvider(componentWiring));
        builderWithExpectedSize3.addCollectionProvider(AdClientComponent.getExternalOpenListenersProvider(componentWiring));
        builderWithExpectedSize3.addCollectionProvider(AdClientComponent.getModuleOpenListenersProvider(componentWiring));
        builderWithExpectedSize3.addProvider(AdClientComponent.getLoggerOpenListenerProvider(componentWiring));
        builderWithExpectedSize3.addProvider(adViewProvider);
        builderWithExpectedSize3.addCollectionProvider(adViewSetProvider);
        builderWithExpectedSize3.addProvider(adViewFactoryProvider);
        adViewFactorySetProvider = builderWithExpectedSize3.build();
        mediaProvider = DoubleCheck2.provider(
                AdEventNotifierFactory.create(adViewFactorySetProvider));
        trackerProvider = ServiceFactory9.create(
                viewBinderProvider, (Provider2) ChannelProvider.getInstance());
        // Three single providers and two collections. The single tracker provider is the only one
        // built here.
        ProviderSetBuilder builderWithExpectedSize4 = ProviderSetBuilder.builder(3, 2);
        builderWithExpectedSize4.addProvider(AdClientComponent.getTrackingFailureListenerProvider(appModule));
        builderWithExpectedSize4.addProvider(AdClientComponent.getFailureRecorderListenerProvider(appModule));
        builderWithExpectedSize4.addCollectionProvider(AdClientComponent.getExternalFailureListenersProvider(appModule));
        builderWithExpectedSize4.addCollectionProvider(AdClientComponent.getModuleFailureListenersProvider(appModule));
        builderWithExpectedSize4.addProvider(trackerProvider);
        trackerSetProvider = builderWithExpectedSize4.build();
        bannerProvider = DoubleCheck2.provider(
                SetBindingFactory.create(trackerSetProvider));
        // adListenerProvider below binds this flusher to ChannelProvider. It then joins the
        // module's shutdown callbacks in adListenerSetProvider.
        adProvider = DoubleCheck2.provider(
                PendingFlusherFactory.create(settingsProvider, AppComponent.getExecutorProvider(appModule.appComponent)));
        adListenerProvider = ExecutorBoundFactory.create(
                adProvider, (Provider2) ChannelProvider.getInstance());
        ProviderSetBuilder builderWithExpectedSize5 = ProviderSetBuilder.builder(1, 1);
        builderWithExpectedSize5.addCollectionProvider(AdClientComponent.getShutdownCallbacksProvider(appModule));
        builderWithExpectedSize5.addProvider(adListenerProvider);
        adListenerSetProvider = builderWithExpectedSize5.build();
        adStateProvider = DoubleCheck2.provider(
                SetProviderFactory.create(adListenerSetProvider));
        pingProvider = DispatcherProvider.create(
                viewBinderProvider, (Provider2) ChannelProvider.getInstance());
        // stateProvider takes this provider of the holder's web view, together with the module
        // context, settings and ad size info.
        cookieProvider = ObjectProvider.create(scopeHolder);
        stateProvider = DoubleCheck2.provider(
                ServiceFactory12.create(
                        AdClientComponent.getModuleContextProvider(appModule), cookieProvider, settingsProvider,
                        AppComponent.getAdSizeInfoProvider(appModule.appComponent),
                        ConstantIntSupplier.getInstance()));
        // This is the same factory call as loaderProvider's further down. This result goes into
        // pingSetProvider; that one goes into loaderSetBindingProvider.
        pingFactoryProvider = RendererOverlayListenerFactory.create(scopeHolder, stateProvider);
        AdWebViewHolder scopeHolder3 = scopeHolder;
        pingHandlerProvider = AdServiceProviderFactory.create(
                scopeHolder3, AdClientComponent.getContextProvider(appModule),
                AppComponent.getAdSizeInfoProvider(appModule.appComponent), settingsProvider,
                AdClientComponent.getRequestParametersProvider(appModule));
        // Seven single providers and three collections, for the ten contributors of
        // pingSetProvider.
        ProviderSetBuilder builderWithExpectedSize6 = ProviderSetBuilder.builder(7, 3);
        builderWithExpectedSize6.addProvider(AdClientComponent.getPreloadCloseListenerProvider(appModule));
        builderWithExpectedSize6.addProvider(AdClientComponent.getLoadStatusCloseListenerProvider(appModule));
        builderWithExpectedSize6.addProvider(AdClientComponent.getLoggerCloseListenerProvider(appModule));
        builderWithExpectedSize6.addCollectionProvider(AdClientComponent.getExternalCloseListenersProvider(appModule));
        builderWithExpectedSize6.addCollectionProvider(AdClientComponent.getAdditionalCloseListenersProvider(appModule));
        builderWithExpectedSize6.addCollectionProvider(AdClientComponent.getModuleCloseListenersProvider(appModule));
        builderWithExpectedSize6.addProvider(AdClientComponent.getTrackingCloseListenerProvider(appModule));
        builderWithExpectedSize6.addProvider(pingProvider);
        builderWithExpectedSize6.addProvider(pingFactoryProvider);
        builderWithExpectedSize6.addProvider(pingHandlerProvider);
        pingSetProvider = builderWithExpectedSize6.build();
        renderProvider = DoubleCheck2.provider(
                AdLoadedBroadcasterFactory.create(pingSetProvider));
        // mediaProvider is assigned well above this line. reportService also passes
        // cacheProvider's value.
        cacheProvider = DoubleCheck2.provider(AdSchedulerFactory.create(mediaProvider));
        // filterFactory already exists here because its field initializer ran before the
        // constructor body.
        loaderFactoryProvider = OverlayListenerFactory.create(filterFactory, cacheProvider);
        loaderSetProvider = DoubleCheck2.provider(
                ExecutorSetFactory.create(requestProvider, (Provider2) ChannelProvider.getInstance(),
                        configJsonProvider));
        loaderProvider = RendererOverlayListenerFactory.create(scopeHolder, stateProvider);
        ProviderSetBuilder builderWithExpectedSize7 = ProviderSetBuilder.builder(2, 2);
        builderWithExpectedSize7.addCollectionProvider(AdClientComponent.getModuleOverlayListenersProvider(appModule));
        builderWithExpectedSize7.addProvider(loaderFactoryProvider);
        builderWithExpectedSize7.addCollectionProvider(loaderSetProvider);
        builderWithExpectedSize7.addProvider(loaderProvider);
        loaderSetBindingProvider = builderWithExpectedSize7.build();
        networkInfoProvider = DoubleCheck2.provider(
                OverlayListenersFactory.create(loaderSetBindingProvider));
        // Only the module's video listeners go in, so the set's contents are decided entirely by
        // the module.
        ProviderSetBuilder builderWithExpectedSize8 = ProviderSetBuilder.builder(0, 1);
        builderWithExpectedSize8.addCollectionProvider(AdClientComponent.getModuleVideoListenersProvider(appModule));
        interceptorSetProvider = builderWithExpectedSize8.build();
        sessionProvider = DoubleCheck2.provider(
                AdListenerBroadcasterFactory.create(interceptorSetProvider));
        // Only the module's reward listeners go in. The result feeds cookieJarProvider below.
        ProviderSetBuilder builderWithExpectedSize9 = ProviderSetBuilder.builder(0, 1);
        builderWithExpectedSize9.addCollectionProvider(AdClientComponent.getRewardListenersProvider(appModule));
        listenerSetProvider = builderWithExpectedSize9.build();
        // The built set goes on as a raw provider: its listeners are the reward's AdListeners.
        cookieJarProvider = DoubleCheck2.provider(
                new EntrySetProvider((Provider2) listenerSetProvider));
        // Built from eventSinkProvider. eventHandlerSetProvider turns it into a set, and that set
        // is the only collection merged for eventHandlerProvider.
        cacheStoreProvider = DoubleCheck2.provider(
                SignalObserverFactory.create(eventSinkProvider));
        eventHandlerSetProvider = SignalObserverSetFactory.create(cacheStoreProvider);
        ProviderSetBuilder builderWithExpectedSize10 = ProviderSetBuilder.builder(0, 1);
        builderWithExpectedSize10.addCollectionProvider(eventHandlerSetProvider);
        eventListenerSetProvider = builderWithExpectedSize10.build();
        eventHandlerProvider = DoubleCheck2.provider(
                AppEventDispatcherFactory.create(eventListenerSetProvider));
        // networkInfoProvider and eventHandlerProvider must both be assigned before this line.
        formProvider = DoubleCheck2.provider(
                LifecycleMonitorFactory.create(networkInfoProvider, eventHandlerProvider));
        Provider2 provider3 = mediaProvider;
        // Built from mediaProvider and settingsProvider. transformerProvider then pairs it with
        // the holder.
        sensorProvider = DoubleCheck2.provider(
                new ConfigurationProvider(provider3, settingsProvider));
        Provider2 provider4 = sensorProvider;
        AdWebViewHolder scopeHolder4 = scopeHolder;
        transformerProvider = new NativeAdMapperProvider(scopeHolder4, provider4);
        // builder(1, 0): one single provider and no collections.
        ProviderSetBuilder builderWithExpectedSize11 = ProviderSetBuilder.builder(1, 0);
        builderWithExpectedSize11.addProvider(transformerProvider);
        transformerSetProvider = builderWithExpectedSize11.build();
        dispatcherProvider = DoubleCheck2.provider(
                new MetadataDispatcherFactory((Provider2) transformerSetProvider));
        // This is the fourth set built from requestProvider, ChannelProvider and
        // configJsonProvider. Here it is merged with the module's ad event listeners for
        // routerProvider.
        observerSetProvider = DoubleCheck2.provider(
                ExecutorSetProvider.create(requestProvider, (Provider2) ChannelProvider.getInstance(),
                        configJsonProvider));
        ProviderSetBuilder builderWithExpectedSize12 = ProviderSetBuilder.builder(0, 2);
        builderWithExpectedSize12.addCollectionProvider(AdClientComponent.getAdEventListenersProvider(appModule));
        builderWithExpectedSize12.addCollectionProvider(observerSetProvider);
        observerListProvider = builderWithExpectedSize12.build();
        routerProvider = DoubleCheck2.provider(
                ServiceProvider.create(
                        AdClientComponent.getContextProvider(appModule), observerListProvider, settingsProvider));
        // Takes lifecycle, which the constructor has already created, plus the module context and
        // the app component's ad size info and client config.
        pathProvider = DoubleCheck2.provider(
                StateTrackerFactory.create(lifecycle, AdClientComponent.getContextProvider(appModule),
                        AppComponent.getAdSizeInfoProvider(appModule.appComponent), settingsProvider,
                        AppComponent.getClientConfigProvider(appModule.appComponent)));
        // This provider has the ads.signals.internal SignalCollector type, not the ads.client one
        // behind eventSinkProvider. It uses the three-argument factory overload.
        pipelineProvider = DoubleCheck2.provider(
                SignalCollectorFactory.create(sessionStore, AdClientComponent.getContextProvider(appModule), pathProvider));
        // Built from the holder and the app executor, and merged with the module's metadata
        // listeners for storageProvider.
        factoryProvider = RenderListenerFactory.create(
                scopeHolder, AppComponent.getExecutorProvider(appModule.appComponent));
        ProviderSetBuilder builderWithExpectedSize13 = ProviderSetBuilder.builder(1, 1);
        builderWithExpectedSize13.addCollectionProvider(AdClientComponent.getMetadataListenersProvider(appModule));
        builderWithExpectedSize13.addProvider(factoryProvider);
        factorySetProvider = builderWithExpectedSize13.build();
        storageProvider = DoubleCheck2.provider(
                RenderListenerSetFactory.create(factorySetProvider));
        // Thirteen inputs, and every one is assigned above. Adding an input means assigning it
        // before this line.
        reporterProvider = DoubleCheck2.provider(
                AdReporterFactory.create(
                        bannerProvider, mediaProvider, AdClientComponent.getAdFormatInfoProvider(appModule),
                        networkInfoProvider, eventHandlerProvider,
                        AppComponent.getExecutorProvider(appModule.appComponent), routerProvider, requestProvider,
                        pipelineProvider, eventSinkProvider, pathProvider,
                        AdClientComponent.getRequestParametersProvider(appModule), storageProvider));
        Provider2 provider5 = bannerProvider;
        Provider2 impression = impressionProvider;
        // Assigned last. Its nine inputs cover all seven used by adListenerAdapter, plus
        // cookieJarProvider and dispatcherProvider.
        errorHandlerProvider = DoubleCheck2.provider(new SnapshotProvider(
                provider5, impression, mediaProvider, renderProvider,
                cookieJarProvider, eventHandlerProvider, sessionProvider,
                networkInfoProvider, dispatcherProvider));
    }

    /** The marker argument is never read; this overload only delegates. */
    public AppComponentImpl(AdClientComponent componentWiring, AdContext adContext, AdWebViewHolder scopeHolder, SyntheticMarker marker) {
        this(componentWiring, adContext, scopeHolder);
    }

    @Override
    public final PlaybackCallbackAdapter ad() {
        // Returns errorHandlerProvider's adapter, which is built from nine providers.
        return errorHandlerProvider.get();
    }

}
