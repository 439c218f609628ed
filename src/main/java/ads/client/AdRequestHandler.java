/*
 * Loads an ad along one of two paths, both fed by the same AdapterLoaderResult. loadAd asks
 * callFactory for a component wrapped around an AdapterEventBridge over the handler. It then gives
 * the component's listener to the handler's listener and returns the component's request config.
 * loadAdAsync skips the factory and calls the result's MediationAdapter directly, passing the
 * wrapped field context, the ad request and the response data as text.
 */
package ads.client;

import android.content.Context;
import ipc.objectwrapper.ObjectWrapper2;

public final class AdRequestHandler implements AdLoader {
    public final Context context;
    /**
     * Only height is read, as the threshold that picks the adapter call in loadAdAsync.
     */
    public final AdSizeParcel versionInfo;
    public final AdComponentFactory callFactory;

    public AdRequestHandler(
            Context context,
            AdSizeParcel versionInfo,
            AdComponentFactory callFactory) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.callFactory = callFactory;
    }

    @Override
    public Object loadAd(
            RenderRequest request, AdResponse response, AdapterLoaderResult handler) {
        // This local AdContext shadows the context field, so loadAd never uses the field.
        AdContext context = new AdContext(request, response, handler.adapterName);

        // Create the ad component.
        AbstractConfigHolder call = callFactory.create(context, new AdWebViewHolder(new AdapterEventBridge(handler)));

        // Hand the component's event source to the listener.
        AdapterListener jsEngine = (AdapterListener) handler.listener;
        // handler.listener must be an AdapterListener, otherwise ClassCastException.
        jsEngine.setListener(call.getListener());
        return call.getRequestConfig();
    }

    /**
     * Both branches cast the adapter to MediationAdapter and the listener to AdEventCallbacks, so
     * other types throw ClassCastException; a height of exactly 4100000 already takes the
     * loadAppOpenAd branch.
     */
    @Override
    public void loadAdAsync(RenderRequest request, AdResponse response, AdapterLoaderResult localContext) {
        // Below 4100000 the ad JSON is not passed to the adapter.
        if (versionInfo.height < 4100000) {
            ((MediationAdapter) localContext.adapter)
                    .loadAdWithSize(
                            ObjectWrapper2.wrap(this.context),
                            request.configHolder.config.adRequest,
                            response.data.toString(),
                            (AdEventCallbacks) localContext.listener);
        } else {
            ((MediationAdapter) localContext.adapter)
                    .loadAppOpenAd(
                            ObjectWrapper2.wrap(this.context),
                            request.configHolder.config.adRequest,
                            response.data.toString(),
                            JsonUtils.toJson(response.ad),
                            (AdEventCallbacks) localContext.listener);
        }
    }
}
