/*
 * Turns a bidding adapter's load into a LoadedRewardedAd in two steps. loadAdAsync asks the
 * adapter to request the ad, and loadAd later builds a per-request child component and returns
 * that component's reportService as the ad.
 */
package ads.client;

import android.content.Context;

/**
 * The AdLoader of the rewarded graph's "RtbRendererRewarded": the bidding adapter requests the
 * rewarded ad of the response's server parameters and bid response, and once loaded the rewarded
 * graph builds the ad's own component, whose ReportService is the ad; showing it shows the adapter's ad
 * (RewardedAdPresenter).
 */
public final class RewardedAdFactory implements AdLoader<LoadedRewardedAd, MediationAdapter, AdapterListener> {
    public final Context context;
    public final ComponentBase component;

    public RewardedAdFactory(Context context, ComponentBase component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public final LoadedRewardedAd loadAd(RenderRequest request, AdResponse response,
            AdapterLoaderResult<MediationAdapter, AdapterListener> result) {
        // The child component gets the request, the response and the adapter name as its context,
        // plus a presenter that wraps the whole adapter result so that showing the ad can reach
        // the adapter.
        BaseComponent adComponent = component.newRequestComponent(
                new AdContext(request, response, result.adapterName),
                new AdWebViewHolder(new RewardedAdPresenter(result)));
        // The cast assumes newRequestComponent yields an AdRequestComponent; any other type throws
        // ClassCastException here.
        return ((AdRequestComponent) adComponent).reportService();
    }

    /** A failed request is logged, as the other adapter loaders do. */
    @Override
    public final void loadAdAsync(RenderRequest request, AdResponse response,
            AdapterLoaderResult<MediationAdapter, AdapterListener> result) {
        try {
            // The response data is sent as its string form together with the bid response. Any
            // exception, including one from a null field along the way, is caught and only logged,
            // so the caller gets no sign of failure.
            result.adapter.requestRewardedAd(request.configHolder.config.adRequest, response.data.toString(),
                    response.bidResponse);
        } catch (Exception e) {
            AdsLog.warn("Fail to load ad from adapter " + result.adapterName, e);
        }
    }
}
