/*
 * Answers each client call by unwrapping the caller's context and building the requested manager,
 * loader or overlay over one shared AppComponent. getStringModule and getAppComponent keep the
 * module and the component in static fields under the class lock. A change of application context
 * replaces the module and drops the component, so the next call rebuilds it. Calls that carry an
 * adapter creator hand it to the root's AdManagerImpl before the manager is built, so that
 * manager's requests already use it.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.internal.BasicOverlay;
import ads.signals.internal.BlankOverlay;
import ads.signals.internal.InvalidParcelOverlay;
import ads.signals.internal.OverlayActivity;
import ads.signals.internal.OverlayActivityDelegate;
import ads.signals.internal.PassiveOverlay;
import ads.signals.internal.SignalConfig;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The module's IClientApi. The first call that carries a context of an application creates the
 * root's module for it, with the client's version; each call is answered with the class that the tree has for
 * it. A call that the tree has no class for answers null, and the client takes its local path or
 * its stand-in.
 */
public final class ClientApiImpl extends ClientApiStub {
    /**
     * Built lazily by getAppComponent. getStringModule nulls it whenever it replaces the module,
     * so a component never outlives the module it was built over.
     */
    private static AppComponent appComponent;
    /**
     * Matched by application context only, so a later caller from the same application reuses it
     * even if it sends a different client version. The version counts only when the module is
     * created.
     */
    private static StringModule stringModule;

    /**
     * The root's module over the first caller's application and version, once for the application
     * (once for the process, and again for each test's application under Robolectric): the root
     * goes with it, as the ads' overlays open from its context.
     */
    private static synchronized StringModule getStringModule(ObjectWrapper contextWrapper, int clientVersion) {
        // Reducing to the application context makes callers from different activities of one app
        // map to one module; the check below compares by reference.
        Context context = ObjectWrapper2.<Context>unwrap(contextWrapper).getApplicationContext();
        if (stringModule == null || stringModule.context != context) {
            // Only the caller's clientVersion varies in this parcel; its other two arguments are
            // fixed.
            stringModule = new StringModule(context, new AdSizeParcel(12451009, clientVersion, true));
            // Clearing the component forces getAppComponent to build a new one over this module;
            // without it the old component would keep serving the previous context.
            appComponent = null;
        }
        return stringModule;
    }

    /** The root component over the caller's module, once for its application. */
    private static synchronized AppComponent getAppComponent(ObjectWrapper contextWrapper, int clientVersion) {
        // Runs first so that a context change has already cleared appComponent before the null
        // check. Both methods are synchronized on the class, so this nested call re-enters the
        // same lock.
        StringModule stringModule = getStringModule(contextWrapper, clientVersion);
        if (appComponent == null) {
            // Built once per module from fresh modules; the data module's SignalConfig gets a
            // decoder factory and a player view factory, and its last two arguments are null.
            appComponent = new AppComponent(new AdapterModule(), stringModule, new AdTrackerModule(),
                    new DataModule(new SignalConfig(new DecoderFactory(), new AdExoPlayerViewFactory(), null, null)), new GmsModule());
        }
        return appComponent;
    }

    private static AdManagerImpl getAdManager(ObjectWrapper contextWrapper, int clientVersion) {
        // Like every call that takes a context, this may create the module and the component as a
        // side effect.
        return getAppComponent(contextWrapper, clientVersion).getAdManager();
    }

    /**
     * From now on the root creates the mediation adapters that ads name with the caller's adapter
     * creator; a caller that gives none (a search banner, a native ad loader) keeps the one it has.
     */
    private static void setAdapterCreator(ObjectWrapper contextWrapper, ServiceLookup adapterCreator, int clientVersion) {
        if (adapterCreator != null) {
            getAdManager(contextWrapper, clientVersion).setRequestConfiguration(adapterCreator);
        }
    }

    @Override
    public AdViewInterface createAdManager(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        // The banner's manager builds each request's component (AdComponentImpl) with the root's
        // screen builder, in the caller's context, where its views go.
        setAdapterCreator(contextWrapper, serviceLookup, clientVersion);
        return new BannerAdManagerShim(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper),
                adSize, adUnitId);
    }

    @Override
    public AdViewInterface createInterstitialAdView(ObjectWrapper contextWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        // The interstitial's manager builds each request's component over the root, in the
        // caller's context, from which its overlay opens; with the reward's size it asks for a
        // rewarded ad, whose listener (setAppEventsSink) hears it.
        setAdapterCreator(contextWrapper, serviceLookup, clientVersion);
        return new InterstitialAdManager(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper), adSize, adUnitId);
    }

    @Override
    public RemoteAdService createAdLoaderBuilder(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        // Its loaders (AdLoader2) load a unified native ad over the root.
        setAdapterCreator(contextWrapper, serviceLookup, clientVersion);
        return new AdLoaderBuilderImpl(ObjectWrapper2.unwrap(contextWrapper), getAppComponent(contextWrapper, clientVersion),
                adUnitId);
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
        // The rewarded ad gets the unwrapped context but no ad unit, unlike createRewardedAdLoader
        // below.
        setAdapterCreator(contextWrapper, serviceLookup, clientVersion);
        return new RewardedVideoAdImpl(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper));
    }

    @Override
    public InAppPurchaseManager createPurchaseManager(ObjectWrapper contextWrapper) {
        return null;
    }

    /**
     * The overlay for the parcel in the activity's intent: for a launcher parcel the delegate that
     * starts the launcher's intent, else the page overlay that the parcel's type names, or the one
     * that closes an activity whose parcel is missing or names no type.
     */
    @Override
    public AdOverlayRemote createAdOverlay(ObjectWrapper activityWrapper) {
        Activity activity = ObjectWrapper2.unwrap(activityWrapper);
        AdOverlayInfoParcel info = AdOverlayInfoParcel.fromIntent(activity.getIntent());
        // The launcher check runs before the type switch, so a parcel with launcher info always
        // gets the delegate, whatever its overlayType.
        if (info != null && info.launcherInfo != null) {
            return new OverlayActivityDelegate(activity, info);
        }
        // Mapping a missing parcel to 0 keeps the switch from dereferencing null; 0 then goes to
        // the default branch unless one of the TYPE constants equals it.
        switch (info == null ? 0 : info.overlayType) {
            case OverlayActivity.TYPE_BASIC:
                return new BasicOverlay(activity);
            case OverlayActivity.TYPE_BLANK:
                return new BlankOverlay(activity);
            case OverlayActivity.TYPE_PASSIVE:
                return new PassiveOverlay(activity);
            default:
                return new InvalidParcelOverlay(activity);
        }
    }

    @Override
    public MobileAdsService getMobileAdsSettingsManagerWithType(ObjectWrapper contextWrapper, int clientVersion) {
        // The settings manager is the root's AdManagerImpl itself, the same object that
        // setAdapterCreator configures.
        return getAdManager(contextWrapper, clientVersion);
    }

    @Override
    public AdViewInterface createSearchAdManager(ObjectWrapper contextWrapper, AdSize adSize, String query, int clientVersion) {
        // The search banner is a banner whose requests carry the query that SearchAdTask gives (the
        // ad view's ad unit) as their search query.
        BannerAdManagerShim manager = (BannerAdManagerShim) createAdManager(contextWrapper, adSize, query, null, clientVersion);
        manager.searchQuery = query;
        return manager;
    }

    @Override
    public NativeAdViewHolderDelegate createNativeAdViewHolder(ObjectWrapper contextWrapper, ObjectWrapper nativeAdViewWrapper, ObjectWrapper clickableAssetsWrapper) {
        // Uses only the view and the clickable assets and never touches the root, so this call
        // creates no module or component.
        return new NativeAdViewHolder(ObjectWrapper2.unwrap(nativeAdViewWrapper), ObjectWrapper2.unwrap(clickableAssetsWrapper));
    }

    @Override
    public RewardedAdService createRewardedAdLoader(ObjectWrapper contextWrapper, String adUnitId, ServiceLookup serviceLookup, int clientVersion) {
        setAdapterCreator(contextWrapper, serviceLookup, clientVersion);
        return new RewardedAdImpl(getAppComponent(contextWrapper, clientVersion), ObjectWrapper2.unwrap(contextWrapper), adUnitId);
    }
}
