/*
 * A caller can ask canHandle before calling load. load's outer future gives a list that holds one
 * inner future per ad, and each inner future completes on its own.
 */
package ads.client;

import java.util.List;

/**
 * A renderer of a response that holds several ads (NativeAdLoader): it says whether it can load a
 * response and loads it into one future for each ad.
 */
public interface AdLoaderCallback<AdT> {
    ListenableFuture<List<ListenableFuture<AdT>>> load(RenderRequest request, AdResponse response);

    boolean canHandle(RenderRequest request, AdResponse response);
}
