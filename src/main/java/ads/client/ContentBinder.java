package ads.client;

import android.content.Context;
import android.view.View;

import ipc.objectwrapper.ObjectWrapper2;

public final class ContentBinder implements AdRenderer {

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
    public final Object createView(RenderRequest renderRequest, AdResponse response, AdapterLoaderResult result) {
        Object view = null;
        AdContext adContext = new AdContext(renderRequest, response, result.adapterId);
        // Only the first ad size is used, so an empty list throws. result.adapter must be an
        // IAdLoaderService and result.listener an AdViewHolder.
        ConfigModule configModule = new ConfigModule(adView, null, VideoControllerWrapper.wrap((IAdLoaderService) result.adapter), response.adSizes.get(0));
        ConfigInjector injector = loader.create(adContext, configModule);
        injector.getPrimaryStore().attachView(adView);
        ((AdViewHolder) result.listener).setAdListener(injector.getAdListener());
        view = injector.getSessionHandle();
        return view;
    }

    /**
     * Passes the response data as its string form, along with the request's ad unit id and
     * options.
     */
    @Override
    public final void bindView(RenderRequest renderRequest, AdResponse response, AdapterLoaderResult result) {
        ((IAdLoaderService) result.adapter).loadAd(response.bidResponse, response.data.toString(), renderRequest.configHolder.config.adRequest,
                ObjectWrapper2.wrap(context), new RenderEventHandler(this, result, null), (AdEventCallbacks) result.listener, renderRequest.configHolder.config.adSize);
    }

    public final Context context;
    public final AdConfigs loader;
    public View adView;
}
