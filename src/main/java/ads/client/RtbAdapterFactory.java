/*
 * Loads rewarded ads through a bidding adapter in two steps. loadAdAsync starts the adapter's
 * load, and once the result is in, loadAd builds a per-request child component and returns that
 * component's reportService as the ad. Unlike RewardedAdFactory, loadAd also subscribes an
 * AdapterEventListener over the adapter to the child's signal collector, on the stored executor.
 */
package ads.client;

import android.content.Context;
import ipc.objectwrapper.ObjectWrapper2;
import java.util.concurrent.Executor;

/**
 * The rewarded format's AdLoader for real-time-bidding adapters: the adapter loads the ad of the
 * response's server parameters, reporting to its AdapterListener, and once loaded the rewarded
 * graph builds the ad's own component, whose ReportService is the ad. The adapter's events go to the component on
 * the executor, and showing the ad shows the adapter's ad (RewardedAdPresenter).
 */
public final class RtbAdapterFactory implements AdLoader<LoadedRewardedAd, MediationAdapter, AdapterListener> {
    public final Context context;
    public final Executor executor;
    public final ComponentBase component;

    public RtbAdapterFactory(Context context, Executor executor, ComponentBase component) {
        this.context = context;
        this.executor = executor;
        this.component = component;
    }

    @Override
    public final LoadedRewardedAd loadAd(RenderRequest request, AdResponse response,
            AdapterLoaderResult<MediationAdapter, AdapterListener> result) {
        BaseComponent adComponent = component.newRequestComponent(
                new AdContext(request, response, result.adapterName),
                new AdWebViewHolder(new RewardedAdPresenter(result)));
        // The listener is added before the ad is returned, so events raised from then on are
        // delivered to it on the executor.
        adComponent.signalCollector().addListener(new AdapterEventListener(result.adapter), executor);
        // The cast assumes newRequestComponent yields an AdRequestComponent; any other type throws
        // ClassCastException.
        return ((AdRequestComponent) adComponent).reportService();
    }

    /** A failed start is logged, as the other adapter loaders do. */
    @Override
    public final void loadAdAsync(RenderRequest request, AdResponse response,
            AdapterLoaderResult<MediationAdapter, AdapterListener> result) {
        try {
            // The context is wrapped so that it can cross the binder, and the response data goes
            // in its string form along with the adapter's listener for callbacks. Any exception is
            // logged and swallowed, so no failure reaches the caller.
            result.adapter.loadBannerAd(ObjectWrapper2.wrap(context), request.configHolder.config.adRequest,
                    response.data.toString(), result.listener);
        } catch (Exception e) {
            AdsLog.warn("Fail to load ad from adapter " + result.adapterName, e);
        }
    }
}
