/*
 * The three RemoteCreation steps for an ad loader builder. callRemote asks the client API,
 * callLocal asks the component's overlay client, and createFallback records the fallback under the
 * label native_ad and then returns an AdLoaderStub. The order in which these steps are tried is
 * set by RemoteCreation.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** An ad loader builder (IClientApi call 3): module, else the client's own, else a stand-in. */
public final class AdLoaderBuilderCreation extends RemoteCreation<RemoteAdService> {
    public final AdsComponent component;
    public final Context context;
    public final String adUnitId;
    public final ServiceLookup adapterCreator;

    public AdLoaderBuilderCreation(AdsComponent component, Context context, String adUnitId, ServiceLookup adapterCreator) {
        this.component = component;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public RemoteAdService callRemote(AdServiceInterface clientApi) {
        // The context is wrapped with ObjectWrapper2.wrap before it is passed; the ad unit id and
        // the adapter lookup go through as they are, with a fixed number as the last argument.
        return clientApi.createAdLoaderBuilder(ObjectWrapper2.wrap(context), adUnitId, adapterCreator, 15000000);
    }

    @Override
    public RemoteAdService callLocal() {
        return AdsComponent.getOverlayClient(component).createAdLoaderBuilder(context, adUnitId, adapterCreator);
    }

    @Override
    public RemoteAdService createFallback() {
        AdsComponent.reportFallback(context, "native_ad");
        return new AdLoaderStub();
    }
}
