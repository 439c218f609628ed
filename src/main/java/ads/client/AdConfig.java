package ads.client;

import java.util.List;

/**
 * A stage's result that is itself a list of results: a future of the futures of each ad (AdPayload
 * builds a payload of them, as NativeAdLoader's load yields one future per native ad).
 */
public interface AdConfig<T> extends ListenableFuture<List<ListenableFuture<T>>> {
}
