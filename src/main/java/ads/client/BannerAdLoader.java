/*
 * Supplies the three creation strategies that RemoteCreation needs for a banner ad manager:
 * building it through the local overlay client, creating it through an ad service interface, or
 * falling back to a stub view. All three use the context, ad size, ad unit id and service lookup
 * captured at construction.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class BannerAdLoader extends RemoteCreation {
    public final AdsComponent adFactory;
    public final AdSize adRequest;
    public final String adUnitId;
    public final Context context;
    public final ServiceLookup listener;

    public BannerAdLoader(AdsComponent adsComponent, Context context, AdSize adRequest, String adUnitId, ServiceLookup serviceLookup) {
        this.adFactory = adsComponent;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.listener = serviceLookup;
    }

    @Override // ads.client.RemoteCreation
    public final Object callLocal() {
        return AdsComponent.getOverlayClient(this.adFactory).create(this.context, this.adRequest, this.adUnitId, this.listener, 1);
    }

    @Override // ads.client.RemoteCreation
    public final Object callRemote(AdServiceInterface adServiceInterface) {
        // The context is passed wrapped by ObjectWrapper2 rather than directly.
        return adServiceInterface.createAdManager(ObjectWrapper2.wrap(this.context), this.adRequest, this.adUnitId, this.listener, 15000000);
    }

    @Override // ads.client.RemoteCreation
    public final Object createFallback() {
        AdsComponent.reportFallback(this.context, "banner");
        return new StubAdView();
    }
}
