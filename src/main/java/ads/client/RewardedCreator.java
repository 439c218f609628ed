/*
 * Builds a RewardedAdInterface through the module client API, wrapping the Android context so that
 * it can cross the binder.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** Creates a rewarded video ad from the module's classes in this process. */
public final class RewardedCreator implements AdRequestStorage {
    @Override
    public RewardedAdInterface create(Context context, ServiceLookup adapterCreator) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        // A missing module short-circuits to null, so callers must handle the case of no ad.
        return module == null ? null : module.createRewardedAd(ObjectWrapper2.wrap(context), adapterCreator, 15000000);
    }
}
