/*
 * Holds the futures of ads as a list, and offers two ways to get one as an AdapterEntry: by
 * adapting another entry's render result, or by wrapping a response that is still pending.
 */
package ads.client;

import java.util.Collections;
import java.util.List;

/**
 * A native waterfall's product (ComponentProviderLookup): the futures of the ads it holds, as
 * AdPayload holds the load results of the other formats. Its factories wrap a renderer of another
 * kind of ad, or an ad response already on its way, into a renderer of the list.
 */
public final class FutureList {
    public final List<? extends ListenableFuture<?>> futures;

    public FutureList(List<? extends ListenableFuture<?>> futures) {
        this.futures = futures;
    }

    /** One ad, already rendered. */
    public FutureList(Object ad) {
        // Wraps the ad in a future that has already completed, so a single ad is handled like a
        // list of one.
        this.futures = Collections.singletonList(Futures.immediateSuccessful(ad));
    }

    /** Renders through the entry and holds what it yields. */
    public static AdapterEntry<FutureList> fromFuture(AdapterEntry<?> entry) {
        return new VideoLoader<FutureList>(entry, FutureList::new);
    }

    /** Holds the response that the future yields; it renders any request. */
    public static AdapterEntry<FutureList> fromAsyncResult(final ListenableFuture<AdResponse> result) {
        return new AdapterEntry<FutureList>() {
            @Override
            public ListenableFuture<FutureList> render(RenderRequest request, AdResponse response) {
                // The request and response passed to render are ignored; every call maps the same
                // result future, running the mapping through AsyncRunner.directExecutor.
                return Futures.transform(result, FutureList::new, AsyncRunner.directExecutor);
            }

            @Override
            public boolean canRender(RenderRequest request, AdResponse response) {
                // Always true, so this entry never declines a request.
                return true;
            }
        };
    }
}
