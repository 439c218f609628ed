/*
 * Creates the future for a rewarded ad from an ad slot and extras, using one shared request config
 * builder and listener set.
 */
package ads.client;

import android.os.Bundle;

public final class LoaderCallbacksFactory extends ScreenBase<LoadedRewardedAd> {
    public final AppComponent3 component;
    public final AdRequestConfig.Builder requestBuilder;
    public final SetModule listener;

    public LoaderCallbacksFactory(AppComponent3 appComponent3, AdRequestConfig.Builder builder, SetModule adConfig) {
        this.component = appComponent3;
        this.requestBuilder = builder;
        this.listener = adConfig;
    }

    /**
     * The same config builder is reused across calls. Its signals and extras are overwritten
     * before each build, so one call's values do not carry into the next.
     */
    @Override
    public final ListenableFuture<LoadedRewardedAd> createLoader(AdSlot adSlot, Bundle bundle) {
        RequestBuilder2 requestBuilder = this.component.newRequestBuilder2();
        this.requestBuilder.setSignals(adSlot);
        this.requestBuilder.setExtras(bundle);
        requestBuilder.setRequestConfig(this.requestBuilder.build());
        requestBuilder.setConfig(this.listener);
        return requestBuilder.build().getAdFuture();
    }
}
