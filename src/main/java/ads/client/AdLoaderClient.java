/*
 * create and search share one shape: a size, a string (an ad unit id or a query), the adapter
 * lookup and an int type. createAdLoaderBuilder takes neither a size nor a type.
 */
package ads.client;

import android.content.Context;

/** The client's own way to the ad managers (banner, interstitial, search) and the ad loader builder. */
public interface AdLoaderClient {
    AdViewInterface create(Context context, AdSize adSize, String adUnitId, ServiceLookup adapterCreator, int type);

    AdViewInterface search(Context context, AdSize adSize, String query, ServiceLookup adapterCreator, int type);

    RemoteAdService createAdLoaderBuilder(Context context, String adUnitId, ServiceLookup adapterCreator);
}
