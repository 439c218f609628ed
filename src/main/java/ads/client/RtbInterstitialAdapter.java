/*
 * Pairs a Context with an AdComponentFactory; RtbRendererFactory reads both fields to build an
 * RtbInterstitialLoader, and the class itself has no behavior.
 */
package ads.client;

import android.content.Context;

/**
 * The interstitial adapter for real-time-bidding ads, in the request's context, building its components through the component factory.
 */
public final class RtbInterstitialAdapter {
    public final Context context;
    public final AdComponentFactory componentFactory;

    public RtbInterstitialAdapter(Context context, AdComponentFactory componentFactory) {
        this.context = context;
        this.componentFactory = componentFactory;
    }
}
