package ads.client;

import android.content.Context;
import android.view.View;

import ipc.objectwrapper.ObjectWrapper2;

public final class ContentBinder implements AdLoader {

    public ContentBinder(Context context, AdConfigs configs) {
        this.context = context;
        loader = configs;
    }

    // Stores the view that later renders are attached to
    public static View setAdView(ContentBinder binder, View view) {
        binder.adView = view;
        return view;
    }

    /**
     * setAdView must run first, because adView goes into the config module and is attached to the
     * primary store.
     */
    @Override
    public final Object loadAd(RenderRequest renderRequest, AdResponse response, AdapterLoaderResult result) {
        Object view = null;
        AdContext adContext = new AdContext(renderRequest, response, result.adapterName);
        // Only the first ad size is used, so an empty list throws. result.adapter must be an
        // IAdLoaderService and result.listener an AdapterListener.
        ConfigModule configModule = new ConfigModule(adView, null, VideoControllerWrapper.wrap((IAdLoaderService) result.adapter), response.adSizes.get(0));
        ScopedBindings injector = loader.createBindings(adContext, configModule);
        injector.getPrimaryStore().trackView(adView);
        ((AdapterListener) result.listener).setListener(injector.getAdListener());
        view = injector.getSessionHandle();
        return view;
    }

    /**
     * Passes the response data as its string form, along with the request's ad unit id and
     * options.
     */
    @Override
    public final void loadAdAsync(RenderRequest renderRequest, AdResponse response, AdapterLoaderResult result) {
        // The adapter reads the banner's size from the parcel's width, height and description.
        AdSize adSize = renderRequest.configHolder.config.adSize;
        ((IAdLoaderService) result.adapter).loadRtbBannerAd(response.bidResponse, response.data.toString(), renderRequest.configHolder.config.adRequest,
                ObjectWrapper2.wrap(context), new RenderEventHandler(this, result, null), (AdEventCallbacks) result.listener, new AdSizeParcel(adSize.name, adSize.width, adSize.height, false, false));
    }

    public final Context context;
    public final AdConfigs loader;
    public View adView;
}
