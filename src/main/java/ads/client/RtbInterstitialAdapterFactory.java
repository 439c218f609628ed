/*
 * Each get call reads the context and component factory providers and returns a new
 * RtbInterstitialAdapter over them; nothing is cached, so repeated calls give distinct adapters
 * that may share both values.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the real-time-bidding interstitial adapter.
 */
public final class RtbInterstitialAdapterFactory implements Factory<RtbInterstitialAdapter> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdComponentFactory> componentFactoryProvider;

    public RtbInterstitialAdapterFactory(Provider2<Context> contextProvider, Provider2<AdComponentFactory> componentFactoryProvider) {
        this.contextProvider = contextProvider;
        this.componentFactoryProvider = componentFactoryProvider;
    }

    /**
     * Static shorthand for the constructor, taking the providers in the same order.
     */
    public static RtbInterstitialAdapterFactory create(Provider2<Context> contextProvider, Provider2<AdComponentFactory> componentFactoryProvider) {
        return new RtbInterstitialAdapterFactory(contextProvider, componentFactoryProvider);
    }

    @Override
    public final RtbInterstitialAdapter get() {
        return new RtbInterstitialAdapter(contextProvider.get(), componentFactoryProvider.get());
    }
}
