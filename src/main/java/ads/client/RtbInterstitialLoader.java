/*
 * AdLoader for real-time-bidding interstitials. loadAdAsync starts the bid load on the result's
 * adapter and reports its outcome through a SignalsCallback to the result's listener. loadAd
 * builds the ad's components through the AdComponentFactory, links the response binder and the
 * result's listener to them, and returns the built ad.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class RtbInterstitialLoader implements AdLoader {
    public final Context context;
    public final AdComponentFactory loader;

    public RtbInterstitialLoader(Context context, AdComponentFactory adComponentFactory) {
        this.context = context;
        this.loader = adComponentFactory;
    }

    @Override // ads.client.AdLoader
    public final Object loadAd(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) {
        ResponseBinder receiver = new ResponseBinder(adResponse);
        // The ResponseBinder is created first because the load callback handed to the factory
        // needs it; its adapter is set only after the components exist.
        AbstractConfigHolder config = this.loader.create(new AdContext(renderRequest, adResponse, loaderResult.adapterName), new AdWebViewHolder(new AdapterLoadCallback(loaderResult, receiver)));
        receiver.setAdapter(config.getAdapterWrapper());
        ((AdapterListener) loaderResult.listener).setListener(config.getListener());
        return config.ad();
    }

    /**
     * Passes the bid response, the response data as a string and the request, with the context
     * wrapped for the binder call and no ResponseBinder in the callback.
     */
    @Override // ads.client.AdLoader
    public final void loadAdAsync(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) {
        ((IAdLoaderService) loaderResult.adapter).loadRtbInterstitialAd(adResponse.bidResponse, adResponse.data.toString(), renderRequest.configHolder.config.adRequest, ObjectWrapper2.wrap(this.context), new SignalsCallback(this, loaderResult, null), (AdEventCallbacks) loaderResult.listener);
    }

    /**
     * The RTB interstitial's render callback: a completed render is the load, an error fails it
     * with the internal error code 0. The binder is the load's ResponseBinder (null for an async
     * load, which has none).
     */
    public static final class SignalsCallback implements ContentAdCallbacks {
        public final RtbInterstitialLoader owner;
        public final AdapterLoaderResult result;
        public final ResponseBinder receiver;

        public SignalsCallback(RtbInterstitialLoader owner, AdapterLoaderResult result, ResponseBinder receiver) {
            this.owner = owner;
            this.result = result;
            this.receiver = receiver;
        }

        @Override
        public final void onComplete() {
            // A RemoteException from reporting success is logged and swallowed, so onComplete
            // never throws it.
            try {
                ((AdEventCallbacks) result.listener).onAdLoaded();
            } catch (android.os.RemoteException e) {
                AdsLog.warn("Could not tell the interstitial's load.", e);
            }
        }

        @Override
        public final void onError(String errorMessage) throws android.os.RemoteException {
            // Unlike onComplete, a RemoteException here goes back to the caller after the message
            // is logged.
            AdsLog.warn(errorMessage);
            ((AdEventCallbacks) result.listener).onAdFailedToLoad(0);
        }

        /** The callback stays in this process. */
        @Override
        public final android.os.IBinder asBinder() {
            return null;
        }
    }
}
