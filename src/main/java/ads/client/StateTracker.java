/*
 * Holds the four values a safe-browsing client is made from, all final and fixed at construction.
 * It adds no behavior of its own; it only carries the context, ad size, ad response and client
 * config for whoever reads its fields.
 */
package ads.client;

import android.content.Context;

/**
 * The per-ad component's safe-browsing client (StateTrackerFactory), which its signal collector is
 * built with: the ad's context, size, response and the root's client config.
 */
public final class StateTracker implements SafeBrowsingClient {
    public final Context context;
    public final AdSizeParcel adSize;
    public final AdResponse response;
    public final ClientConfig config;

    public StateTracker(Context context, AdSizeParcel adSize, AdResponse response, ClientConfig config) {
        this.context = context;
        this.adSize = adSize;
        this.response = response;
        this.config = config;
    }
}
