package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class AdRequestHandler2 implements AdLoader {
    public final Context context;
    public final AdComponentFactory loader;

    public AdRequestHandler2(Context context, AdComponentFactory adComponentFactory) {
        this.context = context;
        this.loader = adComponentFactory;
    }

    @Override // ads.client.AdLoader
    public final Object loadAd(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) {
        ResponseBinder receiver = new ResponseBinder(adResponse);
        AbstractConfigHolder config = this.loader.create(new AdContext(renderRequest, adResponse, loaderResult.adapterName), new AdWebViewHolder(new AdapterLoadCallback(loaderResult, receiver)));
        receiver.setAdapter(config.getAdapterWrapper());
        ((AdapterListener) loaderResult.listener).setListener(config.getListener());
        return config.getAd();
    }

    @Override // ads.client.AdLoader
    public final void loadAdAsync(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) {
        ((IAdLoaderService) loaderResult.adapter).loadAdapterAd(adResponse.bidResponse, adResponse.data.toString(), renderRequest.configHolder.config.adRequest, ObjectWrapper2.wrap(this.context), new SignalsCallback(this, loaderResult, null), (AdEventCallbacks) loaderResult.listener);
    }
}
