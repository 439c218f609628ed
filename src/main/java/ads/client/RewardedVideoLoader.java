/*
 * Creates a rewarded ad in one of three ways for the RemoteCreation base. It can go through the
 * remote service with the wrapped context, the request and a fixed numeric argument, or locally
 * through the component's request holder. As a fallback, it reports the failure under
 * "rewarded_video" and returns a FullScreenAdStub.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class RewardedVideoLoader extends RemoteCreation {
    public final AdsComponent owner;
    public final Context context;
    public final ServiceLookup request;

    public RewardedVideoLoader(AdsComponent adsComponent, Context context, ServiceLookup serviceLookup) {
        this.owner = adsComponent;
        this.context = context;
        this.request = serviceLookup;
    }

    @Override
    public final Object callRemote(AdServiceInterface remoteFactory) {
        return remoteFactory.createRewardedAd(ObjectWrapper2.wrap(this.context), this.request, 15000000);
    }

    @Override
    public final Object createFallback() {
        AdsComponent.reportFallback(this.context, "rewarded_video");
        return new FullScreenAdStub();
    }

    @Override
    public final Object callLocal() {
        return AdsComponent.getRequestHolder(this.owner).create(this.context, this.request);
    }
}
