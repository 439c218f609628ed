/*
 * Gives a future of an input stream for the given request parameters.
 */
package ads.client;

import java.io.InputStream;

/** Where StreamLoader gets a request's stream when its fetch fails with IntBackedStub. */
public interface FallbackStreamSource {
    ListenableFuture<InputStream> loadFallback(RewardedAdParams params);
}
