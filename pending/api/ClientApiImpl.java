package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The module's IClientApi. The first call that carries a context creates the root component, with
 * that context and the client's version; each call is answered with the class that the tree has for
 * it. A call that the tree has no class for answers null, and the client takes its local path or
 * its stand-in.
 */
public final class ClientApiImpl extends ClientApiStub {
    private static AppComponent3 root;

    private static synchronized AppComponent3 getRoot(ObjectWrapper contextWrapper, int clientVersion) {
        if (root == null) {
            Context context = ObjectWrapper2.unwrap(contextWrapper);
            // The tree builds no signal configuration yet (SignalConfig's PingService is missing).
            root = new AppComponent(new AdapterModule(), new StringModule(context, new AdSizeParcel(12451009, clientVersion, true)),
                    new AdTrackerModule(), new DataModule(null), new GmsModule());
        }
        return root;
    }

    @Override
    public AdViewInterface createAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        return null;
    }

    @Override
    public AdViewInterface createInterstitialAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        return new InterstitialAdManager(getRoot(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper), adSize, adUnitId);
    }

    @Override
    public RemoteAdService createAdLoaderBuilder(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        return null;
    }

    @Override
    public MobileAdsService getMobileAdsSettingsManager(ObjectWrapper contextWrapper) {
        // This call carries no version: the root takes the one that this build's callers send.
        return getMobileAdsSettingsManagerWithType(contextWrapper, 15000000);
    }

    @Override
    public NativeAdViewDelegate createNativeAdViewDelegate(ObjectWrapper contextWrapper, ObjectWrapper nativeWrapper) {
        return null;
    }

    @Override
    public RewardedAdInterface createRewardedAd(ObjectWrapper contextWrapper, ServiceLookup serviceLookup, int clientVersion) {
        return new RewardedVideoAdImpl(getRoot(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper));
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
        return getRoot(contextWrapper, clientVersion).getAdManager();
    }

    @Override
    public AdViewInterface createSearchAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, int clientVersion) {
        return null;
    }

    @Override
    public NativeAdViewHolderDelegate createNativeAdViewHolder(ObjectWrapper contextWrapper, ObjectWrapper nativeAdViewWrapper, ObjectWrapper clickableAssetsWrapper) {
        return null;
    }

    @Override
    public RewardedAdService createRewardedAdLoader(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        return new RewardedAdImpl(getRoot(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper), adUnitId);
    }
}
