/*
 * Holds the request's context, size, ad unit and adapter lookup, and gives RemoteCreation three
 * ways to build the manager; which one runs is left to RemoteCreation.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/**
 * Gets an interstitial ad manager: from the remote service, the local client (type 2), or a stub
 * view.
 */
public final class InterstitialManagerFactory extends RemoteCreation<AdViewInterface> {
    public final AdsComponent adFactory;
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final ServiceLookup adapterCreator;

    public InterstitialManagerFactory(AdsComponent adsComponent, Context context, AdSize adSize, String adUnitId, ServiceLookup adapterCreator) {
        this.adFactory = adsComponent;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final AdViewInterface callLocal() {
        // The local client gets the same arguments as the remote call, plus the type 2.
        return AdsComponent.getOverlayClient(adFactory).create(context, adSize, adUnitId, adapterCreator, 2);
    }

    @Override
    public final AdViewInterface callRemote(AdServiceInterface adServiceInterface) {
        // The context is wrapped in ObjectWrapper2 to cross the service interface; the other
        // arguments are passed as they are.
        return adServiceInterface.createInterstitialAdView(ObjectWrapper2.wrap(context), adSize, adUnitId, adapterCreator, 15000000);
    }

    @Override
    public final AdViewInterface createFallback() {
        // The fallback is reported under "interstitial" before the stub view is returned.
        AdsComponent.reportFallback(context, "interstitial");
        return new StubAdView();
    }
}
