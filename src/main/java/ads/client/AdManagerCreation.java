/*
 * callRemote asks the client API for a rewarded ad loader, and callLocal goes to the component's
 * interstitial holder. createFallback records a fallback under the label rewarded and then returns
 * a BannerAdStub.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** A rewarded ad for an ad unit (IClientApi call 12): module, else the client's own, else a stand-in. */
public final class AdManagerCreation extends RemoteCreation<RewardedAdService> {
    public final AdsComponent component;
    public final Context context;
    public final String adUnitId;
    public final ServiceLookup adapterCreator;

    public AdManagerCreation(AdsComponent component, Context context, String adUnitId, ServiceLookup adapterCreator) {
        this.component = component;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public RewardedAdService callRemote(AdServiceInterface clientApi) {
        // The context goes through ObjectWrapper2.wrap, while the ad unit id and the lookup are
        // passed unchanged.
        return clientApi.createRewardedAdLoader(ObjectWrapper2.wrap(context), adUnitId, adapterCreator, 15000000);
    }

    @Override
    public RewardedAdService callLocal() {
        return AdsComponent.getInterstitialHolder(component).create(context, adUnitId, adapterCreator);
    }

    @Override
    public RewardedAdService createFallback() {
        // The report is made before the stub, so the fallback is recorded even if building the
        // stub throws.
        AdsComponent.reportFallback(context, "rewarded");
        return new BannerAdStub();
    }
}
