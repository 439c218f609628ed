/*
 * A single factory hook that turns a context and an adapter lookup into a rewarded ad.
 */
package ads.client;

import android.content.Context;

/** The client's own way to a rewarded video ad. */
public interface AdRequestStorage {
    RewardedAdInterface create(Context context, ServiceLookup adapterCreator);
}
