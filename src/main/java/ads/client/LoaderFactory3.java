/*
 * Builds the payload future for an ad slot. Each call takes a fresh request builder from the app
 * component and gives it a tracker made from the shared builder plus this call's slot and extras.
 */
package ads.client;

import android.os.Bundle;

public final class LoaderFactory3 extends ScreenBase<AdPayload> {
    public final AppComponent3 appComponent;
    public final AdListener listener;
    public final AdRequestConfig.Builder builder;
    public final SetModule config;

    public LoaderFactory3(AppComponent3 appComponent, AdListener adListener, AdRequestConfig.Builder builder, SetModule adConfig) {
        this.appComponent = appComponent;
        this.listener = adListener;
        this.builder = builder;
        this.config = adConfig;
    }

    @Override
    public final ListenableFuture<AdPayload> createLoader(AdSlot adSlot, Bundle bundle) {
        AdRequestBuilder requestBuilder = this.appComponent.newAdRequestBuilder();
        // The same builder is reused on every call, so each call overwrites the slot and extras
        // left by the previous one before building.
        AdRequestConfig.Builder trackerBuilder = this.builder;
        trackerBuilder.setSignals(adSlot);
        trackerBuilder.setExtras(bundle);
        requestBuilder.setTracker(trackerBuilder.build());
        requestBuilder.setConfig(this.config);
        requestBuilder.setListener(this.listener);
        return requestBuilder.build().createPayloadSource();
    }
}
