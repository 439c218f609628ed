/*
 * Asks the module's client API in this process for a rewarded ad loader, with the context wrapped
 * by ObjectWrapper2. It returns null when that API is absent.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** Creates a rewarded ad for an ad unit from the module's classes in this process. */
public final class NativeCreator implements InterstitialStorage {
    @Override
    public RewardedAdService create(Context context, String adUnitId, ServiceLookup adapterCreator) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        return module == null ? null : module.createRewardedAdLoader(ObjectWrapper2.wrap(context), adUnitId, adapterCreator, 15000000);
    }
}
