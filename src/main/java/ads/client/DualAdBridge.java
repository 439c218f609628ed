/*
 * Configures PrefetchBridge with 524,288 bytes, which is 512 × 1024, and passes on the request
 * source and a possibly null config unchanged.
 */
package ads.client;

import androidx.annotation.Nullable;

/** DecoderFactory's cache for two streams below the soft player limit (player type 1): the first 512 KB of the video, the rest from the URL. */
public final class DualAdBridge extends PrefetchBridge {
    public DualAdBridge(AdRequestSource requestSource, @Nullable AdVideoConfig config) {
        super(requestSource, 512 * 1024, config);
    }
}
