/*
 * Each method looks up the module's client API and answers null when there is none. Otherwise it
 * wraps the context and forwards the call with a fixed client version, so the module sees the same
 * version from every caller here.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** Creates the ad managers from the module's classes in this process (type 2: interstitial). */
public final class ClientCreator implements AdLoaderClient {
    @Override
    public AdViewInterface create(Context context, AdSize adSize, String adUnitId, ServiceLookup adapterCreator, int type) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        // Only type 2 selects the interstitial; any other type, known or not, gets a banner
        // manager.
        return module == null ? null : type == 2
                ? module.createInterstitialAdView(ObjectWrapper2.wrap(context), adSize, adUnitId, adapterCreator, 15000000)
                : module.createAdManager(ObjectWrapper2.wrap(context), adSize, adUnitId, adapterCreator, 15000000);
    }

    @Override
    public AdViewInterface search(Context context, AdSize adSize, String query, ServiceLookup adapterCreator, int type) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        // The adapter creator and the type are not passed on, so the search manager keeps whatever
        // creator the module already has.
        return module == null ? null : module.createSearchAdManager(ObjectWrapper2.wrap(context), adSize, query, 15000000);
    }

    @Override
    public RemoteAdService createAdLoaderBuilder(Context context, String adUnitId, ServiceLookup adapterCreator) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        return module == null ? null : module.createAdLoaderBuilder(ObjectWrapper2.wrap(context), adUnitId, adapterCreator, 15000000);
    }
}
