/*
 * Bundles a list of futures for load results; the static factories pass a callback or adapter
 * entry to a VideoLoader along with this class's constructor.
 */
package ads.client;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public final class AdPayload {
    public final List<? extends ListenableFuture<? extends LoadResult>> futures;

    public AdPayload(List<? extends ListenableFuture<? extends LoadResult>> list) {
        // The list is kept by reference, not copied.
        this.futures = list;
    }

    public static AdapterEntry<AdPayload> fromAsyncResult(@Nonnull AdLoaderCallback<? extends LoadResult> asyncResult) {
        return new VideoLoader<>(asyncResult, AdPayload::new);
    }

    public static AdapterEntry<AdPayload> fromConfig(@Nonnull AdapterEntry<? extends LoadResult> adConfig) {
        return new VideoLoader<>(adConfig, AdPayload::new);
    }

    public AdPayload(LoadResult loadResult) {
        // A single result becomes a one-element list holding an already-completed future.
        this.futures = Collections.singletonList(Futures.immediateSuccessful(loadResult));
    }
}
