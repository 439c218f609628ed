package ads.client;

import android.content.Context;
import ipc.objectwrapper.ObjectWrapper2;
import java.util.concurrent.Executor;

/**
 * The rewarded format's AdLoader for real-time-bidding adapters: the adapter loads the rewarded ad
 * of the response's bid response and server parameters (loadRtbRewardedAd), reporting to its
 * AdapterListener, and once loaded the rewarded graph builds the ad's own component, whose
 * ReportService is the ad. Showing the ad shows the adapter's rewarded ad (showRewarded).
 */
public final class RtbAdapterFactory implements AdLoader<LoadedRewardedAd, IAdLoaderService, AdapterListener> {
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
            AdapterLoaderResult<IAdLoaderService, AdapterListener> result) {
        BaseComponent adComponent = component.newRequestComponent(
                new AdContext(request, response, result.adapterName),
                new AdWebViewHolder((muted, appContext) -> result.adapter.showRewarded(ObjectWrapper2.wrap(appContext))));
        return ((AdRequestComponent) adComponent).reportService();
    }

    /** A failed start is logged, as the other adapter loaders do. */
    @Override
    public final void loadAdAsync(RenderRequest request, AdResponse response,
            AdapterLoaderResult<IAdLoaderService, AdapterListener> result) {
        try {
            result.adapter.loadRtbRewardedAd(response.bidResponse, response.data.toString(), request.configHolder.config.adRequest,
                    ObjectWrapper2.wrap(context), new LoadCallback(result.listener), result.listener);
        } catch (Exception e) {
            AdsLog.warn("Fail to load ad from adapter " + result.adapterName, e);
        }
    }

    /** The RTB rewarded load's callback: a won bid is the load, a failure fails it with the internal error code 0. */
    public static final class LoadCallback implements RewardedCallback {
        public final AdapterListener listener;

        public LoadCallback(AdapterListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onRewardedSuccess() {
            listener.onAdLoaded();
        }

        @Override
        public final void onRewardedFailed(String message) {
            listener.reportError(0);
        }

        /** The callback stays in this process. */
        @Override
        public final android.os.IBinder asBinder() {
            return null;
        }
    }
}
