/*
 * Each get() builds a NativeAdLoader from the current component factory and cache adapter, giving
 * the same adapter to its asset reader. It wraps the loader in a VideoLoader that turns the list
 * of per-ad futures into an AdPayload through payload().
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the native request's "FirstPartyRenderer", which renders the ad server's own native ads:
 * NativeAdLoader over the request's component and executor, each ad's assets read on that executor
 * (NativeAdAssetReader). The payload lists each loaded ad as the load result its component made, the
 * ad's engine (NativeAdEngine, which AdLoader2 hands on). The HTML pipeline it is given (the
 * first-party path of the other formats) takes no part in a native ad.
 */
public final class FirstPartyRendererFactory implements Factory {
    public final Provider2<ComponentFactory2> componentProvider;
    public final Provider2<CacheAdapter> executorProvider;
    public final Provider2<HtmlRenderPipeline> pipelineProvider;

    public FirstPartyRendererFactory(Provider2<ComponentFactory2> componentProvider, Provider2<CacheAdapter> executorProvider,
                                     Provider2<HtmlRenderPipeline> pipelineProvider) {
        this.componentProvider = componentProvider;
        this.executorProvider = executorProvider;
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public final AdapterEntry<AdPayload> get() {
        // The adapter is read once so that the loader and the asset reader share one instance.
        CacheAdapter executor = executorProvider.get();
        NativeAdLoader loader = new NativeAdLoader(componentProvider.get(), executor, new NativeAdAssetReader(executor));
        return new VideoLoader<>(loader, FirstPartyRendererFactory::payload);
    }

    /** The loaded ads' engines, as the payload's load results. */
    public static AdPayload payload(List<ListenableFuture<NativeAdData>> ads) {
        // The list is sized to the input, and an empty input gives a payload with no results.
        List<ListenableFuture<LoadResult>> results = new ArrayList<>(ads.size());
        for (ListenableFuture<NativeAdData> ad : ads) {
            // Each future maps to its ad's adapter, cast to LoadResult, and the mapping runs
            // directly with no thread hop. The results keep the order of the input list.
            results.add(Futures.transform(ad, data -> (LoadResult) data.adapter, AsyncRunner.directExecutor));
        }
        return new AdPayload(results);
    }
}
