package ads.signals.internal;

import app.ads.overlay.NetworkClient;
import app.ads.overlay.OverlayConfigParcel;
import app.ads.overlay.Storage;
import app.signature.util.DefaultRequestFactory;
import app.signature.util.RequestFactory;
import app.signature.time.Clock;
import app.signature.time.DefaultClock;

import ads.client.AccountHelper;
import ads.client.AdEventLogger;
import ads.client.AdRequester;
import ads.client.AdSignalCollector;
import ads.client.AdSizeParcel;
import ads.client.ClientConfig;
import ads.client.ClientConfigFactory;
import ads.client.CsiInitializer;
import ads.client.FingerprintModule;
import ads.client.AdsFlags;
import ads.client.AppLifecycle;
import ads.client.AppStateHolder;
import ads.client.DeviceKeyStore;
import ads.client.EagerInitializer;
import ads.client.Heartbeat;
import androidx.annotation.Keep;
import ads.client.KeyStoreHelper;
import ads.client.LogHandler;
import ads.client.NetManager;
import ads.client.NetworkState;
import ads.client.DeviceCheck;
import ads.client.ListenerRegistry;
import ads.client.OmidClient;
import ads.client.ScionClient;
import ads.client.OsVersion;
import ads.client.ViewObservers;
import ads.client.PermissionUtil;
import ads.client.Permissions;
import ads.client.ResourceLoader;
import ads.client.ServiceEventDispatcher;
import ads.client.LocationServices;
import ads.client.SessionTracker;
import ads.client.SignalEncoder;
import ads.client.SignalUpload;
import ads.client.ThreadPool;
import ads.client.TimerManager;
import ads.client.UrlBuilder;
import ads.client.UuidProvider;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Provides access to commonly used services. */
@Keep
public final class ServiceLocator {
  /** Shared instance. */
  public static ServiceLocator instance = new ServiceLocator();

  /** Network client. */
  public final NetworkClient networkClient;

  /** Storage. */
  public final Storage storage;

  /** Device information. */
  public final PermissionUtil deviceInfo;

  /** Clock. */
  public final Clock clock;

  /** Version lookup utility. */
  public final OsVersion osVersion;

  /** Session Tracker. */
  public final SessionTracker sessionTracker;

  /** Shared app state. */
  public final AppStateHolder eventLog;

  /** Timer manager. */
  public final TimerManager timer;

  /** Signal encoder. */
  public final SignalEncoder signalEncoder;

  /** Request factory. */
  public final RequestFactory requestFactory;

  /** Build information. */
  public final BuildInfo buildInfo;

  /** Permissions helper. */
  public final Permissions permissions;

  /** Location provider. */
  public final LocationServices locationProvider;

  /** Network state. */
  public final NetworkState networkState;

  /** Resource loader. */
  public final ResourceLoader resourceLoader;

  /** App lifecycle. */
  public final AppLifecycle appLifecycle;

  /** Thread pool. */
  public final ThreadPool threadPool;

  /** Key store helper. */
  public final KeyStoreHelper keyStoreHelper;

  /** Preferences. */
  public final OverlayConfigParcel preferences;

  /** Config reader. */
  public final OverlayPlaceholder configReader;

  /** Log handler. */
  public final LogHandler logger;

  /** Key store. */
  public final DeviceKeyStore keyStore;

  /** UUID provider. */
  public final UuidProvider uuidProvider;

  /** URL builder. */
  public final UrlBuilder urlBuilder;

  /** Event dispatcher. */
  public final ServiceEventDispatcher dispatcher;

  /** Heartbeat. */
  public final Heartbeat heartbeat;

  /** Ad requester. */
  public final AdRequester adRequester;

  /** Merges the timing parameters of the ads' AdTimingRecorders. */
  public final AdSignalCollector adSignalCollector = new AdSignalCollector();

  public final CsiInitializer csiInitializer = new CsiInitializer();

  public final FingerprintModule fingerprintModule = new FingerprintModule();

  /** The OMID measurement service's client; ad sessions go through the methods below. */
  public final OmidClient omid = new OmidClient();

  /** The app's measurement (Scion), which the ad events of gmsgs go to. */
  public final ScionClient scion = new ScionClient();

  public final DeviceCheck deviceCheck = new DeviceCheck();

  public final ListenerRegistry listenerRegistry = new ListenerRegistry();

  /** The session's data string that the signals send as "gct" (SessionCallable); none until set. */
  public volatile String sessionData;

  /** Constructs a new service locator with default services. */
  public ServiceLocator() {
    // The shared instance is built by this constructor when the class initializes, on first use of
    // any static getter. Argument order must match the other constructor exactly. NetManager,
    // AccountHelper, SignalUpload and AdsFlags are created here though no field holds them.
    this(
        new NetworkClient(),
        new NetManager(),
        new Storage(),
        new AccountHelper(),
        new PermissionUtil(),
        DefaultClock.getInstance(),
        OsVersion.forSdkVersion(Build.VERSION.SDK_INT),
            new SessionTracker(),
            new AppStateHolder(),
            new TimerManager(),
            new SignalUpload(),
            new SignalEncoder(),
            DefaultRequestFactory.getInstance(),
            new BuildInfo(),
            new Permissions(),
            new LocationServices(),
            new NetworkState(),
            new AdsFlags(),
            new ResourceLoader(),
            new AppLifecycle(),
            new ThreadPool(),
            new OverlayConfigParcel(),
            new OverlayPlaceholder(),
            new LogHandler(),
            new DeviceKeyStore(),
            new KeyStoreHelper(),
            new UuidProvider(),
            new UrlBuilder(),
            new ServiceEventDispatcher(),
            new Heartbeat(),
            new AdRequester());
  }

  /** The shared instance. */
  public static ServiceLocator getInstance() {
    return instance;
  }

  /** Gets the collector that merges timing parameters. */
  public AdSignalCollector getAdSignalCollector() {
    return adSignalCollector;
  }

  public boolean isOmidActive(Context context) { return omid.isOmidActive(context); }

  public ObjectWrapper createAdSession(String version, WebView webView, String customReferenceData,
      String impressionOwner, String mediaEventsOwner) {
    return omid.createAdSession(version, webView, customReferenceData, impressionOwner, mediaEventsOwner);
  }

  public void registerAdView(ObjectWrapper session, View view) { omid.registerAdView(session, view); }

  public void startAdSession(ObjectWrapper session) { omid.startAdSession(session); }

  public void finishAdSession(ObjectWrapper session) { omid.finishAdSession(session); }

  public boolean isEnabled(Context context) { return scion.isEnabled(context); }

  public void logAcEvent(Context context, String eventId) { scion.logEvent(context, "_ac", eventId); }

  public void logAiEvent(Context context, String eventId) { scion.logEvent(context, "_ai", eventId); }

  public void logAaEvent(Context context, String eventId) { scion.logEvent(context, "_aa", eventId); }

  public void activate(Context context, String adUnit) { scion.beginAdUnitExposure(context, adUnit); }

  public void deactivate(Context context, String adUnit) { scion.endAdUnitExposure(context, adUnit); }

  /**
   * Initializes the signals when an ad unit's request starts (ConsentAwareInitializer): the app
   * state takes the context and version information and the signal encoder the context, as
   * AdManagerImpl.initialize does; both keep what they had if done already.
   */
  public void initialize(Context context, AdSizeParcel versionInfo, String adUnitId, AppStateHolder eventLog) {
    eventLog.initialize(context, versionInfo);
    signalEncoder.initialize(context);
  }

  /** Builds the shared instance if the class has not yet been initialized; a call is enough. */
  public static void initialize() {
  }

  /** Gets the signal encoder. */
  public static SignalEncoder getSignalEncoder() {
    // Every getter reads the static instance at call time, so assigning a new instance redirects
    // all later lookups. References fetched earlier keep pointing at the old services.
    return instance.signalEncoder;
  }

  /** Gets the network client. */
  public static NetworkClient getNetworkClient() {
    return instance.networkClient;
  }

  /** Gets the storage. */
  public static Storage getStorage() {
    return instance.storage;
  }

  /** Gets the device info. */
  public static PermissionUtil getDeviceInfo() {
    return instance.deviceInfo;
  }

  /** Gets the clock. */
  public static Clock getClock() {
    return instance.clock;
  }

  /** Gets the session tracker. */
  public static SessionTracker getSessionTracker() {
    return instance.sessionTracker;
  }

  /** Gets the shared app state. */
  public static AppStateHolder getEventLog() {
    // This AppStateHolder is the one AppSettingsResultHandler stores settings through.
    return instance.eventLog;
  }

  /** Gets the OS version utility. */
  public static OsVersion getOsVersion() {
    return instance.osVersion;
  }

  /** Gets the device check. */
  public static DeviceCheck getDeviceCheck() {
    return instance.deviceCheck;
  }

  /** The client's config (the display cutout info is kept there), made on first use. */
  public ClientConfig clientConfig;

  public synchronized ClientConfig getClientConfig() {
    if (clientConfig == null) {
      clientConfig = ClientConfigFactory.newClientConfig(eventLog.getContext());
    }
    return clientConfig;
  }

  public String getSessionData() {
    return sessionData;
  }

  /** Gets the registry of ad listener registrations. */
  public static ListenerRegistry getListenerRegistry() {
    return instance.listenerRegistry;
  }

  /** Gets the view-tree observer helpers (all static, so none is held). */
  public static ViewObservers getViewObservers() {
    return new ViewObservers();
  }

  /** Gets the timer manager. */
  public static TimerManager getTimer() {
    return instance.timer;
  }

  /** Gets the request factory. */
  public static RequestFactory getRequestFactory() {
    // In the default constructor this comes from DefaultRequestFactory.getInstance() rather than a
    // new object.
    return instance.requestFactory;
  }

  /** Gets the build information. */
  public static BuildInfo getBuildInfo() {
    return instance.buildInfo;
  }

  /** Permissions. */
  public static Permissions getPermissions() {
    return instance.permissions;
  }

  /** Network state. */
  public static NetworkState getNetworkState() {
    return instance.networkState;
  }

  /** Location provider. */
  public static LocationServices getLocationProvider() {
    return instance.locationProvider;
  }

  /** Resource loader. */
  public static ResourceLoader getResourceLoader() {
    return instance.resourceLoader;
  }

  /** Lifecycle listener. */
  public static AppLifecycle getAppLifecycle() {
    return instance.appLifecycle;
  }

  /** Keystore helper. */
  public static KeyStoreHelper getKeyStoreHelper() {
    return instance.keyStoreHelper;
  }

  /** Thread pool. */
  public static ThreadPool getThreadPool() {
    return instance.threadPool;
  }

  /** Preference holder. */
  public static OverlayConfigParcel getPreferences() {
    return instance.preferences;
  }

  /** Event dispatcher. */
  public static ServiceEventDispatcher getDispatcher() {
    return instance.dispatcher;
  }

  /** Log handler. */
  public static LogHandler getLogger() {
    return instance.logger;
  }

  /** Config holder. */
  public static OverlayPlaceholder getConfigReader() {
    return instance.configReader;
  }

  /** The overlay's holder, asked for before an overlay is opened (InterstitialAdRenderer). */
  public static OverlayPlaceholder prepareOverlay() {
    return instance.configReader;
  }

  /** The preferences holder, asked for before the overlay's launch (InterstitialAdRenderer). */
  public static OverlayConfigParcel prepareLauncher() {
    return instance.preferences;
  }

  /** Keystore. */
  public static DeviceKeyStore getKeyStore() {
    return instance.keyStore;
  }

  /** UUID provider. */
  public static UuidProvider getUuidProvider() {
    return instance.uuidProvider;
  }

  /** Ad requester. */
  public static AdRequester getAdRequester() {
    return instance.adRequester;
  }

  public final AdEventLogger adEventLogger = new AdEventLogger();

  public static AdEventLogger getAdEventLogger() {
    return instance.adEventLogger;
  }

  /** Logs an ad's loaded event for a slot (AdLoadedListener2), as the ad event logger does. */
  public void recordAdLoaded(Context context, String description, String debugSignals, String slotId) {
    adEventLogger.logAdLoaded(context, description, debugSignals, slotId);
  }

  public static CsiInitializer getCsiInitializer() {
    return instance.csiInitializer;
  }

  public static FingerprintModule getFingerprintModule() {
    return instance.fingerprintModule;
  }

  /** Heartbeat. */
  public static Heartbeat getHeartbeat() {
    return instance.heartbeat;
  }

  /** URL builder. */
  public static UrlBuilder getUrlBuilder() {
    return instance.urlBuilder;
  }

  /** Constructs a new service locator with the given services. */
  public ServiceLocator(
      NetworkClient networkClient,
      NetManager netMan,
      Storage storage,
      AccountHelper accountMan,
      PermissionUtil permissionUtil,
      Clock clock,
      OsVersion osVersion,
      SessionTracker sessionTracker,
      AppStateHolder eventLog,
      TimerManager timer,
      SignalUpload signalUpload,
      SignalEncoder signalEncoder,
      RequestFactory requestFactory,
      BuildInfo buildInfo,
      Permissions permissions,
      LocationServices locationProvider,
      NetworkState networkState,
      AdsFlags adsFlags,
      ResourceLoader resourceLoader,
      AppLifecycle appLifecycle,
      ThreadPool threadPool,
      OverlayConfigParcel preferences,
      OverlayPlaceholder configReader,
      LogHandler logger,
      DeviceKeyStore keyStore,
      KeyStoreHelper keyStoreHelper,
      UuidProvider uuidProvider,
      UrlBuilder urlBuilder,
      ServiceEventDispatcher dispatcher,
      Heartbeat heartbeat,
      AdRequester adRequester) {
    // Fields are assigned in parameter order, except that the EagerInitializer side effects run
    // after resourceLoader and before appLifecycle. None of the arguments is checked for null, so
    // a null service surfaces only when its getter's result is used.
    this.networkClient = networkClient;
    this.storage = storage;
    // The parameter named permissionUtil is a PermissionUtil and fills deviceInfo; permissions comes
    // from its own parameter.
    this.deviceInfo = permissionUtil;
    this.clock = clock;
    this.osVersion = osVersion;
    this.sessionTracker = sessionTracker;
    this.eventLog = eventLog;
    this.timer = timer;
    this.signalEncoder = signalEncoder;
    this.requestFactory = requestFactory;
    this.buildInfo = buildInfo;
    this.permissions = permissions;
    this.locationProvider = locationProvider;
    this.networkState = networkState;
    this.resourceLoader = resourceLoader;
    // Created only for its construction side effects.
    new EagerInitializer();
    // Fields assigned below are not yet set while EagerInitializer runs.
    this.appLifecycle = appLifecycle;
    this.threadPool = threadPool;
    this.preferences = preferences;
    this.configReader = configReader;
    this.logger = logger;
    this.keyStore = keyStore;
    this.keyStoreHelper = keyStoreHelper;
    this.uuidProvider = uuidProvider;
    this.urlBuilder = urlBuilder;
    this.dispatcher = dispatcher;
    this.heartbeat = heartbeat;
    this.adRequester = adRequester;
  }
}
