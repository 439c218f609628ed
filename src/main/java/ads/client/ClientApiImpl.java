package ads.client;

import android.content.Context;

import ads.signals.internal.SignalConfig;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The module's IClientApi. The first call that carries a context creates the root's module, with
 * that context's application and the client's version; each call is answered with the class that the tree has for
 * it. A call that the tree has no class for answers null, and the client takes its local path or
 * its stand-in.
 */
public final class ClientApiImpl extends ClientApiStub {
    private static AppComponent appComponent;
    private static StringModule stringModule;
    private static Provider2<HttpClient> networkClientProvider;

    /** The root's module over the first caller's application and version, once for the process. */
    private static synchronized StringModule getStringModule(ObjectWrapper contextWrapper, int clientVersion) {
        if (stringModule == null) {
            Context context = ObjectWrapper2.unwrap(contextWrapper);
            stringModule = new StringModule(context.getApplicationContext(), new AdSizeParcel(12451009, clientVersion, true));
        }
        return stringModule;
    }

    /** The root's HTTP client, as AppComponent's networkClientProvider gives it. */
    private static synchronized HttpClient getNetworkClient(StringModule stringModule) {
        if (networkClientProvider == null) {
            networkClientProvider = DoubleCheck2.provider(new HttpClientFactory(new AppContextFactory(stringModule)));
        }
        return networkClientProvider.get();
    }

    /** The root component over the first caller's module, once for the process. */
    private static synchronized AppComponent getAppComponent(ObjectWrapper contextWrapper, int clientVersion) {
        if (appComponent == null) {
            appComponent = new AppComponent(new AdapterModule(), getStringModule(contextWrapper, clientVersion), new AdTrackerModule(),
                    new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
        }
        return appComponent;
    }

    private static AdManagerImpl getAdManager(ObjectWrapper contextWrapper, int clientVersion) {
        return getAppComponent(contextWrapper, clientVersion).getAdManager();
    }

    @Override
    public AdViewInterface createAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        // The banner's manager builds each request's component (AdComponentImpl) with the root's
        // screen builder, in the caller's context, where its views go.
        return new BannerAdManagerShim(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper),
                adSize, adUnitId);
    }

    @Override
    public AdViewInterface createInterstitialAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        // InterstitialAdManager over the root (getAppComponent) loads its ad from the ad server
        // (InterstitialRequestSignalsTest) and its show opens the overlay on the page, but the overlay's open and
        // close don't reach its listener yet: the ad's LifecycleTracker hears the overlay open,
        // and its lifecycle emitter (the set that holds the manager's AdEventListener6s) has no
        // way to tell them. Until then the interstitial's manager makes its request itself, with
        // the root's HTTP client and version info, in the caller's context, from which its
        // overlay opens; the reward's size asks for a rewarded ad.
        StringModule stringModule = getStringModule(contextWrapper, clientVersion);
        return new InterstitialAdManagerShim(ObjectWrapper2.unwrap(contextWrapper), getNetworkClient(stringModule),
                new ProvidedValueFactory(stringModule).get(), adUnitId,
                AdSize.reward().name.equals(adSize.name) ? "rewarded" : "interstitial");
    }

    @Override
    public RemoteAdService createAdLoaderBuilder(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        // Its loaders load a unified native ad over the part of the root's graph in the build (see
        // AdLoaderBuilderImpl.getInfo).
        return new AdLoaderBuilderImpl(ObjectWrapper2.unwrap(contextWrapper), adUnitId);
    }

    @Override
    public MobileAdsService getMobileAdsSettingsManager(ObjectWrapper contextWrapper) {
        // This call carries no version: the settings manager takes the one that this build's callers send.
        return getMobileAdsSettingsManagerWithType(contextWrapper, 15000000);
    }

    @Override
    public NativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper contextWrapper, ObjectWrapper nativeWrapper) {
        return null;
    }

    @Override
    public RewardedAdInterface createRewardedAd(ObjectWrapper contextWrapper, ServiceLookup serviceLookup, int clientVersion) {
        return new RewardedVideoAdImpl(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper));
    }

    @Override
    public InAppPurchaseManager createPurchaseManager(ObjectWrapper contextWrapper) {
        return null;
    }

    @Override
    public AdOverlayRemote createAdOverlay(ObjectWrapper activityWrapper) {
        return null;
    }

    @Override
    public MobileAdsService getMobileAdsSettingsManagerWithType(ObjectWrapper contextWrapper, int clientVersion) {
        return getAdManager(contextWrapper, clientVersion);
    }

    @Override
    public AdViewInterface createSearchAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, int clientVersion) {
        return null;
    }

    @Override
    public NativeAdViewHolderDelegate createNativeAdViewHolder(ObjectWrapper contextWrapper, ObjectWrapper nativeAdViewWrapper, ObjectWrapper clickableAssetsWrapper) {
        return new NativeAdViewHolder(ObjectWrapper2.unwrap(nativeAdViewWrapper), ObjectWrapper2.unwrap(clickableAssetsWrapper));
    }

    @Override
    public RewardedAdService createRewardedAdLoader(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        return new RewardedAdImpl(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper), adUnitId);
    }
}
