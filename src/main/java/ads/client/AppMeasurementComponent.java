/*
 * Builds the set of ad measurement signal providers from an app component and a package info
 * wrapper, and exposes them through three methods. The constructor wires the factory providers
 * once, in initialize. fetchConfig wraps many of those providers in DoubleCheck2 and hands them,
 * together with newly built package and permissions signals, to ListenerSetFactory2. fetchSettings
 * instead builds its signals directly on each call and wraps five of them in TimedSignalSource
 * with an executor and a timeout. getRequestInfo returns the ConfigChain built in initialize from
 * the task map.
 */
package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AppMeasurementComponent extends JsonFetchSource {

    /**
     * The app-wide component that supplies the scheduled executor, context and context holder
     * providers read throughout this class.
     */
    public final AppComponent daggerComponent;
    /**
     * The source of the debuggable flag, application info, package name, permissions, metadata
     * value and package info used by the signals.
     */
    public PackageInfoWrapper config;
    public Provider2<Boolean> debugModeProvider;
    public Provider2<ApplicationInfo> applicationInfoProvider;
    public Provider2<LocationSignalProvider> gmsSignalsProvider;
    public Provider2<String> packageNameProvider;
    public Provider2<String> userAgentProvider;
    public Provider2<JsonPayloadProvider> buildUrlProvider;
    public Provider2<TaskLoader> systemInfoProvider;
    public Provider2<PingSignal> pingProvider;
    public Provider2<DeviceInfoSignal> deviceInfoProvider;
    public Provider2<TimedSignalProvider> httpProvider;
    public Provider2<PreProcessSignal> preProcessProvider;

    /**
     * These four task providers are put into taskMap during initialize, one for each component
     * type.
     */
    public Provider2<TripleProviders> gmsSignalsTask;
    public Provider2<TripleProviders> buildUrlTask;
    public Provider2<TripleProviders> httpTask;
    public Provider2<TripleProviders> preProcessTask;
    public Provider2<Map<ComponentType, TripleProviders>> taskMap;
    /**
     * Observer executors built from the user agent, context, channel and task map. taskSetExtra is
     * the set provider wrapped around this.
     */
    public Provider2<Set<ValueExecutor<Observer>>> taskSet;
    public Provider2<Set<ValueExecutor<Observer>>> taskSetExtra;
    public Provider2<ConfigChain> signalsSupplier;
    /**
     * This provider is raw-typed. It is created over taskSetExtra and passed into the scheduling
     * service that backs signalsSupplier.
     */
    public Provider2 combinedProvider;

    public AppMeasurementComponent(AppComponent appComponent, PackageInfoWrapper pu) {
        daggerComponent = appComponent;
        config = pu;
        initialize(appComponent, pu);

    }

    /**
     * Order matters here, because each provider must exist before the providers that take it as an
     * argument. For example, packageNameProvider comes before buildUrlProvider and pingProvider.
     * Likewise the four tasks come before the map, the map before taskSet, and combinedProvider
     * before signalsSupplier.
     */
    private void initialize(final AppComponent appComponent, PackageInfoWrapper pu) {
        this.debugModeProvider = new HandlerFactory(pu);
        this.applicationInfoProvider = new ApplicationInfoFactory(pu);
        Provider2<LocationSignalProvider> gmsSignalsProvider = new LocationSignalProviderFactory(NoOpCacheEntryFactory.getInstance(), AppComponent.getScheduledExecutorProvider(appComponent), this.debugModeProvider, this.applicationInfoProvider);
        this.gmsSignalsProvider = gmsSignalsProvider;
        this.packageNameProvider = new PackageNameFactory(pu);
        Provider2<JsonPayloadProvider> buildUrlProvider = new JsonPayloadProviderFactory(NullValueSupplier.getInstance(), AppComponent.getContextProvider(appComponent), this.packageNameProvider, ChannelProvider.getInstance());
        this.buildUrlProvider = buildUrlProvider;
        this.systemInfoProvider = new TaskLoaderFactory(EmptyJsonProviderFactory.getInstance(), ChannelProvider.getInstance(), AppComponent.getContextProvider(appComponent));
        Provider2<PingSignal> pingProvider = new PingSignalFactory(PingModule.getInstance(), ChannelProvider.getInstance(), this.packageNameProvider);
        this.pingProvider = pingProvider;
        this.deviceInfoProvider = new DeviceInfoSignalFactory(DeviceInfoModule.getInstance(), AppComponent.getContextProvider(appComponent), AppComponent.getScheduledExecutorProvider(appComponent), ChannelProvider.getInstance());
        this.httpProvider = new HttpSignalFactory(HttpModule.getInstance(), AppComponent.getScheduledExecutorProvider(appComponent), AppComponent.getContextProvider(appComponent));
        this.preProcessProvider = new PreProcessSignalFactory(ChannelProvider.getInstance());
        this.userAgentProvider = new StringProvider3(pu);
        this.gmsSignalsTask = DoubleCheck2.provider(GmsSignalsTaskFactory.getInstance());
        this.buildUrlTask = DoubleCheck2.provider(BuildUrlTaskFactory.getInstance());
        this.httpTask = DoubleCheck2.provider(HttpTaskFactory.getInstance());
        this.preProcessTask = DoubleCheck2.provider(PreProcessTaskFactory.getInstance());
        // The size of 4 matches the four entries put below.
        MapBuilder mapBuilder = MapFactory.builderWithSize(4);
        mapBuilder.put(ComponentType.GMS_SIGNALS, this.gmsSignalsTask);
        mapBuilder.put(ComponentType.BUILD_URL, this.buildUrlTask);
        mapBuilder.put(ComponentType.HTTP, this.httpTask);
        mapBuilder.put(ComponentType.PRE_PROCESS, this.preProcessTask);
        this.taskMap = mapBuilder.build();
        this.taskSet = DoubleCheck2.provider(new EventObserverSetFactory(this.userAgentProvider, AppComponent.getContextProvider(appComponent), ChannelProvider.getInstance(), this.taskMap));
        // This wraps the single taskSet collection provider into the set provider taskSetExtra.
        ProviderSetBuilder setBuilder = ProviderSetBuilder.builder(0, 1);
        setBuilder.addCollectionProvider(taskSet);
        this.taskSetExtra = setBuilder.build();
        this.combinedProvider = AdErrorNotifierFactory.create(this.taskSetExtra);
        // This is the only source of the ConfigChain returned by getRequestInfo.
        Provider2<ConfigChain> provide = DoubleCheck2.provider(SchedulingServiceFactory.create(ChannelProvider.getInstance(), AppComponent.getScheduledExecutorProvider(appComponent), combinedProvider));
        this.signalsSupplier = provide;
    }

    @Override
    public final QualitySignalCollector<JSONObject> fetchSettings() {
        // This channel belongs to the collector itself. Each signal below obtains its own channel.
        CacheAdapter channel = ChannelProvider.provideChannel();
        // A capacity of 11 matches the eleven adds that follow.
        SignalSetBuilder list = SignalSetBuilder.withCapacity(11);

        PingSource pingSource = PingModule.provide();
        CacheAdapter pingChannel = ChannelProvider.provideChannel();
        String packageName = PackageNameFactory.provideString(config);
        PingSignal ping = new PingSignal(pingSource, pingChannel, packageName);
        ScheduledExecutorService pingExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        // Ping, device info and pre-process are wrapped with a timeout argument of 0. The GMS and
        // HTTP signals read their timeouts from feature flags.
        TimedSignalSource timedPing = new TimedSignalSource<>(ping, 0L, pingExecutor);
        Preconditions.checkNotNull(timedPing, "Cannot return null from a non-@Nullable @Provides method");
        list.add((StateSource) timedPing);

        LocationProvider gmsSource = NoOpCacheEntryFactory.newCacheEntry();
        ScheduledExecutorService gmsExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        boolean debugMode = config.isDebuggable();
        ApplicationInfo applicationInfo = ApplicationInfoFactory.provideApplicationInfo(config);
        LocationSignalProvider gmsSignal = new LocationSignalProvider(gmsSource, gmsExecutor, debugMode, applicationInfo);
        // The executor provider is read again for the timeout wrapper, in addition to the read for
        // the signal itself.
        ScheduledExecutorService gmsTimeoutExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        Flag<Long> gmsTimeoutFlag = FeatureFlags.GMS_SIGNAL_TIMEOUT;
        // The flag is read on every fetchSettings call, so a changed value applies to the next
        // collector built.
        long gmsTimeout = AdLogger.getInstance().get(gmsTimeoutFlag).longValue();
        TimedSignalSource timedGms = new TimedSignalSource<>(gmsSignal, gmsTimeout, gmsTimeoutExecutor);
        Preconditions.checkNotNull(timedGms, "Cannot return null from a non-@Nullable @Provides method");
        list.add((StateSource) timedGms);

        SignalProvider httpSource = HttpModule.provide();
        ScheduledExecutorService httpExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        Context httpContext = ContextModule.provideContext(AppComponent.getContextProvider(daggerComponent));
        TimedSignalProvider httpSignal = new TimedSignalProvider(httpSource, httpExecutor, httpContext);
        ScheduledExecutorService httpTimeoutExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        Flag<Long> httpTimeoutFlag = FeatureFlags.HTTP_SIGNAL_TIMEOUT;
        long httpTimeout = AdLogger.getInstance().get(httpTimeoutFlag).longValue();
        TimedSignalSource timedHttp = new TimedSignalSource<>(httpSignal, httpTimeout, httpTimeoutExecutor);
        Preconditions.checkNotNull(timedHttp, "Cannot return null from a non-@Nullable @Provides method");
        list.add((StateSource) timedHttp);

        AdInfoProvider deviceSource = DeviceInfoModule.provide();
        Context deviceContext = ContextModule.provideContext(AppComponent.getContextProvider(daggerComponent));
        ScheduledExecutorService deviceExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        CacheAdapter deviceChannel = ChannelProvider.provideChannel();
        DeviceInfoSignal deviceInfo = new DeviceInfoSignal(deviceSource, deviceContext, deviceExecutor, deviceChannel);
        ScheduledExecutorService deviceTimeoutExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        TimedSignalSource timedDeviceInfo = new TimedSignalSource<>(deviceInfo, 0L, deviceTimeoutExecutor);
        Preconditions.checkNotNull(timedDeviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        list.add((StateSource) timedDeviceInfo);

        CacheAdapter preProcessChannel = ChannelProvider.provideChannel();
        PreProcessSignal preProcess = new PreProcessSignal(preProcessChannel);
        ScheduledExecutorService preProcessExecutor = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(daggerComponent).get();
        TimedSignalSource timedPreProcess = new TimedSignalSource<>(preProcess, 0L, preProcessExecutor);
        Preconditions.checkNotNull(timedPreProcess, "Cannot return null from a non-@Nullable @Provides method");
        list.add((StateSource) timedPreProcess);

        // From here on, the entries are added without a TimedSignalSource wrapper.
        list.add(ProviderModule.provide());

        Context buildUrlContext = ContextModule.provideContext(AppComponent.getContextProvider(daggerComponent));
        String buildUrlPackageName = PackageNameFactory.provideString(config);
        CacheAdapter buildUrlChannel = ChannelProvider.provideChannel();
        list.add(new JsonPayloadProvider(null, buildUrlContext, buildUrlPackageName, buildUrlChannel));

        JsonProvider systemInfoSource = EmptyJsonProviderFactory.provideEmptyJsonProvider();
        CacheAdapter systemInfoChannel = ChannelProvider.provideChannel();
        Context systemInfoContext = ContextModule.provideContext(AppComponent.getContextProvider(daggerComponent));
        list.add(new TaskLoader(systemInfoSource, systemInfoChannel, systemInfoContext));

        list.add(createPermissionsSignal());
        list.add(createPackageSignal());
        // The context holder provider's value is cast to StateSource. A value of another type
        // fails here with ClassCastException.
        list.add((StateSource) AppComponent.getContextHolderProvider(daggerComponent).get());
        Set set = list.build();
        return new QualitySignalCollector<>(channel, set);
    }

    @Override
    public final QualitySignalCollector<JSONObject> fetchConfig() {
        // Each call builds new DoubleCheck2 wrappers around the field providers, along with new
        // package and permissions signals.
        return ListenerSetFactory2.provideListeners(AppComponent.getContextHolderProvider(daggerComponent).get(), createPackageSignal(), createPermissionsSignal(), DoubleCheck2.provider(deviceInfoProvider), DoubleCheck2.provider(buildUrlProvider), DoubleCheck2.provider(systemInfoProvider), DoubleCheck2.provider(pingProvider), DoubleCheck2.provider(gmsSignalsProvider), DoubleCheck2.provider(httpProvider), DoubleCheck2.provider(preProcessProvider), ChannelProvider.provideChannel());
    }

    @Override
    public final ConfigChain getRequestInfo() {
        return signalsSupplier.get();
    }


    /**
     * The permissions list must be non-null, as the checkNotNull guard with the provides-method
     * message enforces, before the signal is built.
     */
    public final PermissionsSignal createPermissionsSignal() {
        NullListGuard guard = ProvidedObjectFactory.provideInstance();
        CacheAdapter channel = ChannelProvider.provideChannel();
        List<String> permissions = config.getPermissions();
        Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
        return new PermissionsSignal(guard, channel, permissions);
    }

    /**
     * The metadata value must be non-null. The package info is passed on without a null check.
     */
    public final PackageSignal createPackageSignal() {
        AdInfoProvider deviceSource = DeviceInfoModule.provide();
        CacheAdapter channel = ChannelProvider.provideChannel();
        String metadata = config.getMsValue();
        Preconditions.checkNotNull(metadata, "Cannot return null from a non-@Nullable @Provides method");
        PackageInfo packageInfo = config.getPackageInfo();
        return new PackageSignal(deviceSource, channel, metadata, packageInfo);
    }
}
