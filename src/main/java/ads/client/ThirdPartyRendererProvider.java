/*
 * Builds one combined renderer that picks between two renderers for each response. Both renderers
 * are created at get() time. render and canRender then apply the same selection rule, so the
 * renderer asked whether it can render is also the one that renders.
 */
package ads.client;

/**
 * The rewarded graph's "ThirdPartyRenderer": a response that carries a bid response is rendered
 * by the real-time-bidding adapters' core, any other by the third-party adapters' core.
 */
public final class ThirdPartyRendererProvider implements Factory<AdapterEntry<LoadedRewardedAd>> {
    public final Provider2<? extends AdapterEntry<LoadedRewardedAd>> thirdPartyRendererProvider;
    public final Provider2<? extends AdapterEntry<LoadedRewardedAd>> rtbRendererProvider;
    public final Provider2<AdSlot> requestParametersProvider;

    public ThirdPartyRendererProvider(Provider2<? extends AdapterEntry<LoadedRewardedAd>> thirdPartyRendererProvider,
            Provider2<? extends AdapterEntry<LoadedRewardedAd>> rtbRendererProvider, Provider2<AdSlot> requestParametersProvider) {
        this.thirdPartyRendererProvider = thirdPartyRendererProvider;
        this.rtbRendererProvider = rtbRendererProvider;
        this.requestParametersProvider = requestParametersProvider;
    }

    @Override
    public final AdapterEntry<LoadedRewardedAd> get() {
        // Both renderers are fetched once here and captured by the returned object, so later calls
        // never go back to the providers.
        final AdapterEntry<LoadedRewardedAd> thirdParty = thirdPartyRendererProvider.get();
        final AdapterEntry<LoadedRewardedAd> rtb = rtbRendererProvider.get();
        return new AdapterEntry<LoadedRewardedAd>() {
            @Override
            public ListenableFuture<LoadedRewardedAd> render(RenderRequest request, AdResponse response) {
                return rendererFor(response).render(request, response);
            }

            @Override
            public boolean canRender(RenderRequest request, AdResponse response) {
                return rendererFor(response).canRender(request, response);
            }

            private AdapterEntry<LoadedRewardedAd> rendererFor(AdResponse response) {
                // A null or empty bid response selects the third-party renderer. For example, an
                // AdResponse with bidResponse "" goes to thirdParty, while one with any non-empty
                // bid string goes to rtb.
                return response.bidResponse == null || response.bidResponse.isEmpty() ? thirdParty : rtb;
            }
        };
    }
}
